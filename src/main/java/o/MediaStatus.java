/*
 * Holds one media playback status (player state, position, volume, active tracks, queue, break and
 * video info) and keeps it current by merging JSON status messages into it. updateFromJson
 * compares each incoming value with the stored one and returns a bit set of what changed. The JSON
 * constructor starts from zeroed fields and applies one update. The queue lives in queueItems plus
 * the itemIndexById map, and setItems always rebuilds the two together. writeToParcel refreshes
 * the customData text and then writes each field under a numbered header, patching in lengths
 * afterwards.
 */
package o;

import app.ParcelFieldWriter;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.SparseArray;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class MediaStatus extends ParcelableBase {
	public static final Parcelable.Creator<MediaStatus> CREATOR = new MediaStatusCreator();
	/**
	 * Queue in server order; itemIndexById must map each item's itemId to its position here, so
	 * both are only changed together.
	 */
	private final ArrayList<QueueItem> queueItems;
	/**
	 * Keyed by itemId, value is the index into queueItems; if two items share an id, the later
	 * index wins.
	 */
	private final SparseArray<Integer> itemIndexById;
	private com.google.android.gms.cast.MediaInfo mediaInfo;
	private long mediaSessionId;
	private int currentItemId;
	private double playbackRate;
	public int playerState;
	public int idleReason;
	private long streamPosition;
	/**
	 * Bit mask of commands the receiver accepts; tested with isMediaCommandSupported.
	 */
	private long supportedMediaCommands;
	private double volume;
	private boolean muted;
	public long[] activeTrackIds;
	public int loadingItemId;
	private int preloadedItemId;
	/**
	 * Text form of customData, used for parceling; set to null whenever customData is replaced
	 * from JSON and rebuilt in writeToParcel.
	 */
	private String customDataString;
	private JSONObject customData;
	private int repeatMode;
	public boolean hasBreakStatus;
	private BreakStatus breakStatus;
	private VideoInfo videoInfo;

	public MediaStatus(JSONObject json) throws JSONException {
		// Flags 0 means the volume object is read too; a missing mediaSessionId makes getLong
		// throw, so construction fails with JSONException.
		this(null, 0L, 0, 0.0, 0, 0, 0L, 0L, 0.0, false, null, 0, 0, null, 0, null, false, null, null);
		this.updateFromJson(json, 0);
	}

	public final long getMediaSessionId() {
		return this.mediaSessionId;
	}

	public final int getPlayerState() {
		return this.playerState;
	}

	public final int getIdleReason() {
		return this.idleReason;
	}

	public final double getPlaybackRate() {
		return this.playbackRate;
	}

	public final com.google.android.gms.cast.MediaInfo getMediaInfo() {
		return this.mediaInfo;
	}

	public final long getStreamPosition() {
		return this.streamPosition;
	}

	// Checks the given command bits against the supported commands.
	public final boolean isMediaCommandSupported(long command) {
		// Any shared bit is enough: with supported commands 5 (binary 101), asking for 6 (binary
		// 110) is true through bit 4, while asking for 0 is always false.
		return (command & this.supportedMediaCommands) != 0L;
	}

	public final int getCurrentItemId() {
		return this.currentItemId;
	}

	public final int getLoadingItemId() {
		return this.loadingItemId;
	}

	public final int getRepeatMode() {
		return this.repeatMode;
	}

	public final int getQueueItemCount() {
		return this.queueItems.size();
	}

	/**
	 * Looks up by itemId, not by queue position; returns null for an unknown id.
	 */
	public final QueueItem getItem(int itemId) {
		return this.getItemById(itemId);
	}

	MediaStatus(com.google.android.gms.cast.MediaInfo mediaInfo, long mediaSessionId, int currentItemId, double playbackRate, int playerState, int idleReason, long streamPosition, long supportedMediaCommands, double volume, boolean muted, long[] activeTrackIds, int loadingItemId, int preloadedItemId, String customDataString, int repeatMode, List<QueueItem> items, boolean hasBreakStatus, BreakStatus breakStatus, VideoInfo videoInfo) {
		this.queueItems = new ArrayList<>();
		this.itemIndexById = new SparseArray<>();
		this.mediaInfo = mediaInfo;
		this.mediaSessionId = mediaSessionId;
		this.currentItemId = currentItemId;
		this.playbackRate = playbackRate;
		this.playerState = playerState;
		this.idleReason = idleReason;
		this.streamPosition = streamPosition;
		this.supportedMediaCommands = supportedMediaCommands;
		this.volume = volume;
		this.muted = muted;
		this.activeTrackIds = activeTrackIds;
		this.loadingItemId = loadingItemId;
		this.preloadedItemId = preloadedItemId;
		this.customDataString = customDataString;
		// Unparseable custom data is dropped entirely, so customData and customDataString are
		// never out of step.
		if (customDataString != null) {
			try {
				this.customData = new JSONObject(this.customDataString);
			}
			catch (JSONException e) {
				this.customData = null;
				this.customDataString = null;
			}
		} else {
			this.customData = null;
		}
		this.repeatMode = repeatMode;
		// A null or empty list leaves the freshly created queue and index map empty.
		if (items != null && !items.isEmpty()) {
			this.setItems(items.toArray(new QueueItem[items.size()]));
		}
		this.hasBreakStatus = hasBreakStatus;
		this.breakStatus = breakStatus;
		this.videoInfo = videoInfo;
	}

	// Whether the queue has to be cleared for the given idle state.
	private static boolean isIdleTransition(int playerState, int idleReason, int loadingItemId, int streamType) {
		// Only IDLE (1) can clear the queue. FINISHED (1) and INTERRUPTED (3) clear it only when
		// nothing is loading, CANCELLED (2) clears unless the stream type is 2, and any other
		// reason (0 or 4) always clears.
		if (playerState != 1) {
			return false;
		}
		if (idleReason != 1) {
			if (idleReason == 2) {
				return streamType != 2;
			}
			if (idleReason != 3) {
				return true;
			}
		}
		return loadingItemId == 0;
	}

	public final void setHasBreakStatus(boolean hasBreakStatus) {
		this.hasBreakStatus = hasBreakStatus;
	}

	// Returns a bit set describing which parts of the status changed.
	public final int updateFromJson(JSONObject json, int flags) throws JSONException {
		int changes = 0;
		// Bit 1 marks a new session; the remaining bits are OR-ed in below, so several can be set
		// at once.
		long sessionId = json.getLong("mediaSessionId");
		if (sessionId != this.mediaSessionId) {
			this.mediaSessionId = sessionId;
			changes = 1;
		}
		if (json.has("playerState")) {
			String state = json.getString("playerState");
			// Unknown state names map to 0; the idle reason is read only while the new state is
			// IDLE, so it keeps its old value otherwise.
			int newPlayerState = state.equals("IDLE") ? 1 : (state.equals("PLAYING") ? 2 : (state.equals("PAUSED") ? 3 : (state.equals("BUFFERING") ? 4 : 0)));
			if (newPlayerState != this.playerState) {
				this.playerState = newPlayerState;
				changes |= 2;
			}
			if (newPlayerState == 1 && json.has("idleReason")) {
				String reason = json.getString("idleReason");
				int newIdleReason = reason.equals("CANCELLED") ? 2 : (reason.equals("INTERRUPTED") ? 3 : (reason.equals("FINISHED") ? 1 : (reason.equals("ERROR") ? 4 : 0)));
				if (newIdleReason != this.idleReason) {
					this.idleReason = newIdleReason;
					changes |= 2;
				}
			}
		}
		if (json.has("playbackRate")) {
			double rate = json.getDouble("playbackRate");
			if (this.playbackRate != rate) {
				this.playbackRate = rate;
				changes |= 2;
			}
		}
		if (json.has("currentTime")) {
			// currentTime is in seconds and is truncated to milliseconds, e.g. 12.3456 gives
			// 12345.
			long position = (long)(json.getDouble("currentTime") * 1000.0);
			if (position != this.streamPosition) {
				this.streamPosition = position;
				changes |= 2;
			}
			// Bit 0x80 is set whenever a position arrives, even an unchanged one.
			changes |= 0x80;
		}
		if (json.has("supportedMediaCommands")) {
			long commands = json.getLong("supportedMediaCommands");
			if (commands != this.supportedMediaCommands) {
				this.supportedMediaCommands = commands;
				changes |= 2;
			}
		}
		// Bit 1 of flags skips the volume object altogether.
		if (json.has("volume") && (flags & 1) == 0) {
			JSONObject volumeJson = json.getJSONObject("volume");
			double level = volumeJson.getDouble("level");
			if (level != this.volume) {
				this.volume = level;
				changes |= 2;
			}
			boolean isMuted = volumeJson.getBoolean("muted");
			if (isMuted != this.muted) {
				this.muted = isMuted;
				changes |= 2;
			}
		}
		boolean tracksChanged;
		if (json.has("activeTrackIds")) {
			JSONArray trackArray = json.getJSONArray("activeTrackIds");
			int count = trackArray.length();
			long[] trackIds = new long[count];
			for (int i = 0; i < count; ++i) {
				trackIds[i] = trackArray.getLong(i);
			}
			// Different length or a null old array counts as a change; otherwise the arrays are
			// compared element by element.
			tracksChanged = this.activeTrackIds == null || this.activeTrackIds.length != count;
			if (!tracksChanged) {
				for (int i = 0; i < count; ++i) {
					if (this.activeTrackIds[i] == trackIds[i]) continue;
					tracksChanged = true;
					break;
				}
			}
			if (tracksChanged) {
				this.activeTrackIds = trackIds;
			}
		} else {
			// A message without activeTrackIds clears the tracks, and reports a change only if
			// some were set.
			tracksChanged = this.activeTrackIds != null;
			this.activeTrackIds = null;
		}
		if (tracksChanged) {
			changes |= 2;
		}
		if (json.has("customData")) {
			// Any customData in the message counts as a change, even when its content is
			// identical.
			this.customData = json.getJSONObject("customData");
			this.customDataString = null;
			changes |= 2;
		}
		if (json.has("media")) {
			JSONObject mediaJson = json.getJSONObject("media");
			com.google.android.gms.cast.MediaInfo newMediaInfo = new com.google.android.gms.cast.MediaInfo(mediaJson);
			// A new MediaInfo is built each time, but it replaces the stored one only when not
			// equal. Bit 4 below is set whenever metadata is present, changed or not.
			if (this.mediaInfo == null || this.mediaInfo != null && !this.mediaInfo.equals(newMediaInfo)) {
				this.mediaInfo = newMediaInfo;
				changes |= 2;
			}
			if (mediaJson.has("metadata")) {
				changes |= 4;
			}
		}
		if (json.has("currentItemId")) {
			int itemId = json.getInt("currentItemId");
			if (this.currentItemId != itemId) {
				this.currentItemId = itemId;
				changes |= 2;
			}
		}
		// optInt defaults to 0, so a message without these keys resets preloaded and loading ids
		// to 0.
		int preloaded = json.optInt("preloadedItemId", 0);
		if (this.preloadedItemId != preloaded) {
			this.preloadedItemId = preloaded;
			changes |= 0x10;
		}
		int loading = json.optInt("loadingItemId", 0);
		if (this.loadingItemId != loading) {
			this.loadingItemId = loading;
			changes |= 2;
		}
		int streamType = this.mediaInfo == null ? -1 : this.mediaInfo.getStreamType();
		// Uses the player state, idle reason and loading id already updated above; the ids are
		// zeroed even when the queue is already empty, but bit 8 is reported only when items were
		// dropped.
		if (MediaStatus.isIdleTransition(this.playerState, this.idleReason, this.loadingItemId, streamType)) {
			this.currentItemId = 0;
			this.loadingItemId = 0;
			this.preloadedItemId = 0;
			if (!this.queueItems.isEmpty()) {
				this.repeatMode = 0;
				this.queueItems.clear();
				this.itemIndexById.clear();
				changes |= 8;
			}
		} else {
			boolean queueChanged = false;
			if (json.has("repeatMode")) {
				Integer parsedRepeatMode = null;
				String repeatModeName = json.getString("repeatMode");
				if (repeatModeName != null) {
					switch (repeatModeName) {
						case "REPEAT_ALL_AND_SHUFFLE":
							parsedRepeatMode = 3;
							break;
						case "REPEAT_SINGLE":
							parsedRepeatMode = 2;
							break;
						case "REPEAT_ALL":
							parsedRepeatMode = 1;
							break;
						case "REPEAT_OFF":
							parsedRepeatMode = 0;
							break;
						default:
							break;
					}
				}
				int newRepeatMode;
				// An unrecognised repeat mode name keeps the current mode instead of resetting it.
				if (parsedRepeatMode == null) {
					newRepeatMode = this.repeatMode;
				}
				else {
					newRepeatMode = parsedRepeatMode;
				}
				if (this.repeatMode != newRepeatMode) {
					this.repeatMode = newRepeatMode;
					queueChanged = true;
				}
			}
			if (json.has("items")) {
				JSONArray itemArray = json.getJSONArray("items");
				int count = itemArray.length();
				SparseArray<Integer> itemIds = new SparseArray<>();
				// Every itemId is read before any item is touched, so a malformed item fails the
				// update before the queue is rebuilt.
				for (int i = 0; i < count; ++i) {
					itemIds.put(i, itemArray.getJSONObject(i).getInt("itemId"));
				}
				QueueItem[] items = new QueueItem[count];
				for (int i = 0; i < count; ++i) {
					Integer itemId = itemIds.get(i);
					JSONObject itemJson = itemArray.getJSONObject(i);
					// Lookups use the old queue, because setItems has not run yet; known items are
					// reused and updated in place.
					QueueItem existing = this.getItemById(itemId);
					if (existing != null) {
						queueChanged |= existing.updateFromJson(itemJson);
						items[i] = existing;
						// An existing item at an unchanged position marks a change only if its own
						// update reported one; a moved or new item always does.
						if (i == this.itemIndexById.get(itemId).intValue()) continue;
					} else {
						// A new item matching the current item id starts from the stored MediaInfo
						// and is then updated from its JSON.
						if (itemId == this.currentItemId && this.mediaInfo != null) {
							(items[i] = new QueueItem.ForMediaInfo(this.mediaInfo).build()).updateFromJson(itemJson);
						} else {
							items[i] = new QueueItem(itemJson);
						}
					}
					queueChanged = true;
				}
				// Catches removals: three old items replaced by the first two of them still differ
				// in count.
				if (this.queueItems.size() != count) {
					queueChanged = true;
				}
				// Replaces the whole queue and index map with the new order.
				this.setItems(items);
			}
			if (queueChanged) {
				changes |= 8;
			}
		}
		BreakStatus newBreakStatus = BreakStatus.fromJson(json.optJSONObject("breakStatus"));
		// The break status counts as changed when it appears, disappears or differs;
		// hasBreakStatus then follows whether one is present.
		if (this.breakStatus == null && newBreakStatus != null || this.breakStatus != null && !this.breakStatus.equals(newBreakStatus)) {
			this.hasBreakStatus = newBreakStatus != null;
			this.breakStatus = newBreakStatus;
			changes |= 0x20;
		}
		VideoInfo newVideoInfo = VideoInfo.fromJson(json.optJSONObject("videoInfo"));
		if (this.videoInfo == null && newVideoInfo != null || this.videoInfo != null && !this.videoInfo.equals(newVideoInfo)) {
			this.videoInfo = newVideoInfo;
			changes |= 0x40;
		}
		// Passed on to the current MediaInfo, so it is ignored when no media is known; bit 2 is
		// then always set.
		if (json.has("breakInfo") && this.mediaInfo != null) {
			this.mediaInfo.dispatchDisplayHint(json.getJSONObject("breakInfo"));
			changes |= 2;
		}
		return changes;
	}

	public final QueueItem getItemById(int itemId) {
		// A missing id yields null rather than an index.
		Integer index = this.itemIndexById.get(itemId);
		if (index == null) {
			return null;
		}
		return this.queueItems.get(index);
	}

	public final Integer getIndexById(int itemId) {
		return this.itemIndexById.get(itemId);
	}

	private final void setItems(QueueItem[] items) {
		this.queueItems.clear();
		this.itemIndexById.clear();
		// Index i is the position in queueItems, keeping both structures aligned.
		for (int i = 0; i < items.length; ++i) {
			QueueItem queueItem = items[i];
			this.queueItems.add(queueItem);
			this.itemIndexById.put(queueItem.itemId, i);
		}
	}

	@Override
	public final boolean equals(Object object) {
		if (this == object) {
			return true;
		}
		if (!(object instanceof MediaStatus)) {
			return false;
		}
		MediaStatus other = (MediaStatus)object;
		// Custom data must be present on both or on neither; when both have it, the contents are
		// compared below.
		if (this.customData == null != (other.customData == null)) {
			return false;
		}
		if (this.mediaSessionId == other.mediaSessionId && this.currentItemId == other.currentItemId && this.playbackRate == other.playbackRate && this.playerState == other.playerState && this.idleReason == other.idleReason && this.streamPosition == other.streamPosition && this.volume == other.volume && this.muted == other.muted && this.loadingItemId == other.loadingItemId && this.preloadedItemId == other.preloadedItemId && this.repeatMode == other.repeatMode && Arrays.equals(this.activeTrackIds, other.activeTrackIds) && ObjectUtils.areEqual(this.supportedMediaCommands, other.supportedMediaCommands) && ObjectUtils.areEqual(this.queueItems, other.queueItems) && ObjectUtils.areEqual(this.mediaInfo, other.mediaInfo)) {
			return (this.customData == null || other.customData == null || JsonUtils.jsonEquals(this.customData, other.customData)) && this.hasBreakStatus == other.hasBreakStatus && ObjectUtils.areEqual(this.breakStatus, other.breakStatus) && ObjectUtils.areEqual(this.videoInfo, other.videoInfo) && ObjectUtils.areEqual(null, null);
		}
		return false;
	}

	@Override
	public final int hashCode() {
		// String.valueOf gives "null" for absent custom data, so statuses equal by equals hash
		// alike.
		Object[] values = new Object[]{this.mediaInfo, this.mediaSessionId, this.currentItemId, this.playbackRate, this.playerState, this.idleReason, this.streamPosition, this.supportedMediaCommands, this.volume, this.muted, Arrays.hashCode(this.activeTrackIds), this.loadingItemId, this.preloadedItemId, String.valueOf(this.customData), this.repeatMode, this.queueItems, this.hasBreakStatus, this.breakStatus, this.videoInfo, null, null};
		return Arrays.hashCode(values);
	}

	@Override
	public final void writeToParcel(Parcel parcel, int flags) {
		// Rebuilt from customData so JSON updates, which null the string, are still written.
		this.customDataString = this.customData == null ? null : this.customData.toString();
		// Object header; the total length is filled in at the end.
		parcel.writeInt(-45243);
		parcel.writeInt(0);
		int start = parcel.dataPosition();
		// Field headers: (size << 16) | id for fixed sizes, 0xFFFF0000 | id followed by the length otherwise.
		if (this.mediaInfo != null) {
			parcel.writeInt(-65534);
			parcel.writeInt(0);
			// The length slot is written as 0 first, then the code seeks 4 bytes back from the
			// data start to fill in the real byte count, and returns to the end.
			int fieldStart = parcel.dataPosition();
			this.mediaInfo.writeToParcel(parcel, flags);
			int fieldEnd = parcel.dataPosition();
			parcel.setDataPosition(fieldStart - 4);
			parcel.writeInt(fieldEnd - fieldStart);
			parcel.setDataPosition(fieldEnd);
		}
		// Per the header layout, 524291 is (8 << 16) | 3: an 8-byte field with id 3; null optional
		// fields are omitted.
		parcel.writeInt(524291);
		parcel.writeLong(this.mediaSessionId);
		parcel.writeInt(262148);
		parcel.writeInt(this.currentItemId);
		parcel.writeInt(524293);
		parcel.writeDouble(this.playbackRate);
		parcel.writeInt(262150);
		parcel.writeInt(this.playerState);
		parcel.writeInt(262151);
		parcel.writeInt(this.idleReason);
		parcel.writeInt(524296);
		parcel.writeLong(this.streamPosition);
		parcel.writeInt(524297);
		parcel.writeLong(this.supportedMediaCommands);
		parcel.writeInt(524298);
		parcel.writeDouble(this.volume);
		parcel.writeInt(262155);
		parcel.writeInt(this.muted ? 1 : 0);
		if (this.activeTrackIds != null) {
			parcel.writeInt(-65524);
			parcel.writeInt(0);
			int fieldStart = parcel.dataPosition();
			parcel.writeLongArray(this.activeTrackIds);
			int fieldEnd = parcel.dataPosition();
			parcel.setDataPosition(fieldStart - 4);
			parcel.writeInt(fieldEnd - fieldStart);
			parcel.setDataPosition(fieldEnd);
		}
		parcel.writeInt(262157);
		parcel.writeInt(this.loadingItemId);
		parcel.writeInt(262158);
		parcel.writeInt(this.preloadedItemId);
		if (this.customDataString != null) {
			parcel.writeInt(-65521);
			parcel.writeInt(0);
			int fieldStart = parcel.dataPosition();
			parcel.writeString(this.customDataString);
			int fieldEnd = parcel.dataPosition();
			parcel.setDataPosition(fieldStart - 4);
			parcel.writeInt(fieldEnd - fieldStart);
			parcel.setDataPosition(fieldEnd);
		}
		parcel.writeInt(262160);
		parcel.writeInt(this.repeatMode);
		// The queue goes out as field 17, between repeat mode (16) and hasBreakStatus (18).
		ParcelFieldWriter.writeParcelableList(parcel, 17, this.queueItems, false);
		parcel.writeInt(262162);
		parcel.writeInt(this.hasBreakStatus ? 1 : 0);
		if (this.breakStatus != null) {
			parcel.writeInt(-65517);
			parcel.writeInt(0);
			int fieldStart = parcel.dataPosition();
			this.breakStatus.writeToParcel(parcel, flags);
			int fieldEnd = parcel.dataPosition();
			parcel.setDataPosition(fieldStart - 4);
			parcel.writeInt(fieldEnd - fieldStart);
			parcel.setDataPosition(fieldEnd);
		}
		if (this.videoInfo != null) {
			parcel.writeInt(-65516);
			parcel.writeInt(0);
			int fieldStart = parcel.dataPosition();
			this.videoInfo.writeToParcel(parcel, flags);
			int fieldEnd = parcel.dataPosition();
			parcel.setDataPosition(fieldStart - 4);
			parcel.writeInt(fieldEnd - fieldStart);
			parcel.setDataPosition(fieldEnd);
		}
		// Patches the object length, counted from just after the length slot, into the slot
		// written at the start.
		int end = parcel.dataPosition();
		parcel.setDataPosition(start - 4);
		parcel.writeInt(end - start);
		parcel.setDataPosition(end);
	}

}
