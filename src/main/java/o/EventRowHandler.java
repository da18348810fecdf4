/*
 * Turns each row of an events cursor into a StoredEvent tagged with the handler's EventContext and
 * appends it to the shared list. Columns are read by index: 0 id, 1 name, 2 event millis, 3
 * uptime, 4 encoding name, 5 inline payload, 6 optional code, and 7 a flag telling whether the
 * payload is inline. Payloads that are not inline are fetched from event_payloads by event id.
 */
package o;

import android.database.Cursor;

import java.util.HashMap;
import java.util.List;

/**
 * Reads event rows from a cursor and adds them to a list as stored events.
 */
public final class EventRowHandler implements EventStore.Function {

  private EventStore dbHelper;

  private List events;

  private EventContext source;

  @Override
  public Object apply(Object cursor) {

    EventStore localDbHelper = dbHelper;
    List localEvents = events;
    EventContext localSource = source;

    Cursor eventCursor = (Cursor) cursor;
    while (eventCursor.moveToNext()) {
      long eventId = eventCursor.getLong(0);
      // Any nonzero value means the bytes are in column 5; zero means they live in event_payloads
      // rows.
      boolean hasContent = eventCursor.getInt(7) != 0;
      EventImpl.Builder eventBuilder = new EventImpl.Builder();
      // The builder gets an empty metadata map before any setter runs.
      eventBuilder.metadata = new HashMap<>();
      Event.Builder builder =
          eventBuilder
              .setName(eventCursor.getString(1))
              .setEventMillis(eventCursor.getLong(2))
              .setUptimeMillis(eventCursor.getLong(3));

      if (hasContent) {
        String namespace = eventCursor.getString(4);
        EncodingName encoding;
        // A null encoding column falls back to EventStore.DEFAULT_ENCODING.
        if (namespace == null) {
          encoding = EventStore.DEFAULT_ENCODING;
        } else {
          encoding = new EncodingName(namespace);
        }
        builder.setPayload(
            new Payload(encoding, eventCursor.getBlob(5)));
      } else {
        String namespace = eventCursor.getString(4);
        EncodingName encoding;
        if (namespace == null) {
          encoding = EventStore.DEFAULT_ENCODING;
        } else {
          encoding = new EncodingName(namespace);
        }

        // Fetch the event payload bytes
        Cursor payloadCursor = localDbHelper.getDatabase().query(
            "event_payloads",
            new String[]{"bytes"},
            "event_id = ?",
            new String[]{String.valueOf(eventId)},
            null,
            null,
            "sequence_num");

        builder.setPayload(
            new Payload(encoding,
                (byte[]) EventStore.withCursor(payloadCursor, new PayloadBytesReader())));
      }

      // Only set the code if it's not null in the database.
      if (!eventCursor.isNull(6)) {
        builder.setCode(eventCursor.getInt(6));
      }
      // The list given to the constructor is changed in place, one entry per row.
      localEvents.add(new StoredEvent(eventId, localSource, builder.build()));
    }
    // Results are delivered only through the list.
    return null;
  }

  public EventRowHandler(EventStore dbHelper, List events, EventContext source) {
    this.dbHelper = dbHelper;
    this.events = events;
    this.source = source;
  }
}
