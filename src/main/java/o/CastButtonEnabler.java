/*
 * Keeps a view's enabled state and content description in step with the attached media client and
 * the current item's tracks. The view starts disabled and is disabled on detach and while a
 * request is pending. On attach and on each status update, updateContentDescription recomputes
 * both from the tracks.
 */
package o;

import android.content.Context;
import android.view.View;

import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaTrack;

import java.util.Iterator;
import java.util.List;

public final class CastButtonEnabler extends LifecycleHolder {
    private final String disabledDescription;
    private final String enabledDescription;
    private final View view;

    public CastButtonEnabler(View view, Context context) {
        this.view = view;
        this.enabledDescription = context.getString(ResourceIds.string.enabled_description);
        this.disabledDescription = context.getString(ResourceIds.string.disabled_description);
        view.setEnabled(false);
    }

    @Override // o.LifecycleHolder
    public final void onAttached(ObserverProvider observerProvider) {
        super.onAttached(observerProvider);
        // Enabled first, then updateContentDescription may disable it again if the client or
        // tracks do not qualify.
        this.view.setEnabled(true);
        updateContentDescription();
    }

    @Override // o.LifecycleHolder
    public final void onDetached() {
        this.view.setEnabled(false);
        super.onDetached();
    }

    @Override // o.LifecycleHolder
    public final void onStatusUpdated() {
        updateContentDescription();
    }

    @Override // o.LifecycleHolder
    public final void onRequestPending() {
        this.view.setEnabled(false);
    }

    private final void updateContentDescription() {
        List<MediaTrack> drawableState;
        MediaInfo info;
        DefaultLifecycleObserverAdapter client = getMediaClient();
        // A missing client, media session, MediaInfo or track list, or an empty list, falls
        // through to the disabled state at the end.
        if (client != null && client.hasMediaSession() && (info = client.getMediaInfo()) != null && (drawableState = info.getMediaTracks()) != null && !drawableState.isEmpty()) {
            // Enabled when there is a track of type 1 or more than one track of type 2.
            Iterator<MediaTrack> it = drawableState.iterator();
            int i = 0;
            while (true) {
                if (it.hasNext()) {
                    MediaTrack next = it.next();
                    // Example: hints [2, 3, 2] reach i = 2 on the third track and break; hints [2,
                    // 3] exhaust the iterator and disable the view.
                    if (next.dispatchDisplayHint() != 2) {
                        if (next.dispatchDisplayHint() == 1) {
                            break;
                        }
                    } else {
                        i++;
                        if (i > 1) {
                            break;
                        }
                    }
                } else {
                    // Reached only when no track caused a break.
                    this.view.setEnabled(false);
                    this.view.setContentDescription(this.disabledDescription);
                    return;
                }
            }
            // A qualifying track list still leaves the view disabled when the client is
            // restricted.
            if (!client.isRestricted()) {
                this.view.setEnabled(true);
                this.view.setContentDescription(this.enabledDescription);
                return;
            }
        }
        this.view.setEnabled(false);
        this.view.setContentDescription(this.disabledDescription);
    }
}
