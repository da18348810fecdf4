/*
 * RecyclerView adapter over a list of VideoLinks that shows rows with a null title as embedded
 * YouTube players and rows with a title as section headers. The item's title decides the view
 * type, which chooses the inflated layout and, on binding, the holder cast. Video rows attach the
 * player view to the lifecycle owner and give its player a fresh VideoPlayerListener for the row's
 * link.
 */
package app;

import androidx.lifecycle.LifecycleOwner;
import o.VideoLinks;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;

public final class VideoListAdapter
        extends androidx.recyclerview.widget.RecyclerView.Adapter<androidx.recyclerview.widget.RecyclerView.ViewHolder> {

    private List<VideoLinks> items;
    private LifecycleOwner lifecycleOwner;

    /**
     * View type codes: 1 for video rows, 2 for title rows.
     */
    private int viewTypeVideo = 1;
    private int viewTypeTitle = 2;

    public VideoListAdapter(List<VideoLinks> vids, LifecycleOwner lifecycleOwner) {
        this.items = vids;
        this.lifecycleOwner = lifecycleOwner;
    }

    @Override
    public final int getItemViewType(int position) {
        // Example: an item whose title is null gives 1, so it is inflated from video_item.
        return this.items.get(position).title == null ? this.viewTypeVideo : this.viewTypeTitle;
    }

    @Override
    public final androidx.recyclerview.widget.RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // Any view type other than viewTypeVideo gets a title holder.
        return viewType == this.viewTypeVideo ?
                new VideoViewHolder(inflater.inflate(R.layout.video_item, parent, false)) :
                new TitleViewHolder(inflater.inflate(R.layout.video_divider, parent, false));
    }

    @Override
    public final void onBindViewHolder(androidx.recyclerview.widget.RecyclerView.ViewHolder holder, int position) {
        VideoLinks video = this.items.get(position);
        // rows without a title hold a video
        if (this.items.get(position).title == null) {
            final VideoViewHolder myHolder = (VideoViewHolder) holder;
            myHolder.titleView.setText(video.videoTitle);
            final LifecycleOwner owner = this.lifecycleOwner;
            // The link is trimmed before it reaches the listener, so stray spaces around it are
            // dropped.
            final String link = video.link.trim();
            final com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView youtubePlayerView = myHolder.playerView;
            owner.getLifecycle().addObserver(youtubePlayerView);
            final VideoPlayerListener listener = new VideoPlayerListener(owner, link);
            WebPlayer webViewPlayer = youtubePlayerView.legacyTubePlayerView.youTubePlayer;
            // A recycled holder still carries the listener of its previous row; removing it before
            // adding the new one stops the old row's listener from staying on the shared player.
            webViewPlayer.listeners.remove(myHolder.playerListener);
            myHolder.playerListener = listener;
            webViewPlayer.listeners.add(listener);
        }else{
            final TitleViewHolder titleViewHolder = (TitleViewHolder) holder;
            if(video.title!=null){
                titleViewHolder.titleText.setText(video.title.replaceAll(""," "));
            }
        }
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    public final class VideoViewHolder extends androidx.recyclerview.widget.RecyclerView.ViewHolder {
        TextView titleView;
        com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView playerView;
        VideoPlayerListener playerListener;

        public VideoViewHolder(View i) {
            super(i);
            titleView = i.findViewById(R.id.video_title);
            playerView = i.findViewById(R.id.youtube_player_view);
            // The fullscreen button is hidden once per holder, at creation, so rebinding never
            // changes it.
            playerView.getPlayerUiController().showFullscreenButton(false);
        }
    }

    public final class TitleViewHolder extends androidx.recyclerview.widget.RecyclerView.ViewHolder {
        TextView titleText;
        public TitleViewHolder(View i) {
            super(i);
            titleText = i.findViewById(R.id.title);
        }
    }
}
