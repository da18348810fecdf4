/*
 * Keeps a list of resolved activities and a history of weighted records, and saves that history as
 * XML in a private app file. Each public getter takes instanceLock and calls
 * readHistoricalRecords. That method reloads the file only when stale and historyChanged are both
 * set and a file name is present, then trims the history to the limit and notifies observers if a
 * load was tried. PersistHistoryTask writes the records on a background thread, empties the list
 * it is given, and then sets stale so the next getter reloads what was written.
 */
package app;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.database.DataSetObservable;
import android.os.AsyncTask;
import android.text.TextUtils;
import android.util.Log;
import android.util.Xml;

import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlSerializer;

class ActivityChooserModel extends DataSetObservable
{
    /**
     * Pairs a ResolveInfo with a weight; ordering, hashing and equality all use only the weight.
     */
    public static final class ActivityResolveInfo
        implements Comparable
    {

        @Override
        public final int compareTo(Object obj)
        {
            // Sorts by descending weight: comparing an entry of weight 1.0 with one of 2.0 gives
            // bits(2.0) minus bits(1.0), which is positive, so the heavier entry comes first. The
            // bit patterns follow numeric order for non-negative weights.
            return Float.floatToIntBits(((ActivityResolveInfo)obj).weight) - Float.floatToIntBits(weight);
        }

        @Override
        public final int hashCode()
        {
            // Consistent with equals, which also compares only the weight's bits, so two entries
            // with different ResolveInfo but equal weight are equal and hash alike.
            return Float.floatToIntBits(weight) + 31;
        }

        @Override
        public final boolean equals(Object obj)
        {
            if (this == obj)
            {
                return true;
            }
            if (obj == null)
            {
                return false;
            }
            if (getClass() != obj.getClass())
            {
                return false;
            } else
            {
                ActivityResolveInfo other = (ActivityResolveInfo)obj;
                return Float.floatToIntBits(weight) == Float.floatToIntBits(other.weight);
            }
        }

        @Override
        public final String toString()
        {
            StringBuilder stringbuilder = new StringBuilder();
            stringbuilder.append("[");
            stringbuilder.append("resolveInfo:").append(resolveInfo.toString());
            // the weight is reported as its exact decimal value
            stringbuilder.append("; weight:").append(new BigDecimal(weight));
            stringbuilder.append("]");
            return stringbuilder.toString();
        }

        public float weight;
        public ResolveInfo resolveInfo;
    }

    /**
     * Immutable record of one activity use, holding a component, a time and a weight; equality and
     * hashing cover all three.
     */
    public static final class HistoricalRecord
    {

        @Override
        public final int hashCode()
        {
            ComponentName componentname = activity;
            int i;
            if (componentname == null)
            {
                i = 0;
            } else
            {
                i = componentname.hashCode();
            }
            long l = time;
            // Combines the three fields with the usual 31 multiplier. A null activity adds 0, and
            // the long time is folded to an int by xoring its high and low halves, as
            // Long.hashCode does.
            return (((i + 31) * 31 + (int)(l ^ l >>> 32)) * 31 + Float.floatToIntBits(weight));
        }

        @Override
        public final boolean equals(Object obj)
        {
            if (this == obj)
            {
                return true;
            }
            if (obj == null)
            {
                return false;
            }
            if (getClass() != obj.getClass())
            {
                return false;
            }
            HistoricalRecord other = (HistoricalRecord)obj;
            // Two null activities count as equal; otherwise ComponentName.equals decides.
            if (activity == null)
            {
                if (other.activity != null)
                {
                    return false;
                }
            } else
            if (!activity.equals(other.activity))
            {
                return false;
            }
            if (time != other.time)
            {
                return false;
            }
            return Float.floatToIntBits(weight) == Float.floatToIntBits(other.weight);
        }

        @Override
        public final String toString()
        {
            StringBuilder stringbuilder = new StringBuilder();
            stringbuilder.append("[");
            stringbuilder.append("; activity:").append(activity);
            stringbuilder.append("; time:").append(time);
            stringbuilder.append("; weight:").append(new BigDecimal(weight));
            stringbuilder.append("]");
            return stringbuilder.toString();
        }

        public final ComponentName activity;
        public final long time;
        public final float weight;

        public HistoricalRecord(String s, long l, float f)
        {
            // unflattenFromString returns null for text without a '/', so such input yields a
            // record with a null activity.
            this(ComponentName.unflattenFromString(s), l, f);
        }

        public HistoricalRecord(ComponentName componentname, long l, float f)
        {
            activity = componentname;
            time = l;
            weight = f;
        }
    }

    public static interface OnChangeListener
    {
    }

    final class PersistHistoryTask extends AsyncTask
    {

        /**
         * params[0] must be the List of HistoricalRecord and params[1] the file name; both are
         * cast unchecked, so callers must pass them in that order.
         */
        private Void persistHistory(Object params[])
        {
            List list = (List)params[0];
            String s = (String)params[1];
            FileOutputStream stream;
            try
            {
                // Mode 0 is private mode, so an existing file is replaced rather than appended to.
                stream = context.openFileOutput(s, 0);
            }
            catch (FileNotFoundException filenotfoundexception)
            {
                Log.e(ActivityChooserModel.TAG, (new StringBuilder()).append("Error writing historical record file: ").append(s).toString(), filenotfoundexception);
                return null;
            }
            XmlSerializer serializer = Xml.newSerializer();
            try
            {
                serializer.setOutput(stream, null);
                serializer.startDocument("UTF-8", Boolean.TRUE);
                serializer.startTag(null, "historical-records");
                // The size is taken once because each pass removes the head of the list. After a
                // full write the caller's list is empty, and records not reached because of an
                // exception stay in it.
                int size = list.size();
                for (int i = 0; i < size; i++)
                {
                    HistoricalRecord historicalrecord = (HistoricalRecord)list.remove(0);
                    serializer.startTag(null, "historical-record");
                    serializer.attribute(null, "activity", historicalrecord.activity.flattenToString());
                    serializer.attribute(null, "time", String.valueOf(historicalrecord.time));
                    serializer.attribute(null, "weight", String.valueOf(historicalrecord.weight));
                    serializer.endTag(null, "historical-record");
                }
                serializer.endTag(null, "historical-records");
                serializer.endDocument();
            }
            catch (IllegalArgumentException illegalargumentexception)
            {
                Log.e(ActivityChooserModel.TAG, (new StringBuilder()).append("Error writing historical record file: ").append(historyFileName).toString(), illegalargumentexception);
            }
            catch (IllegalStateException illegalstateexception)
            {
                Log.e(ActivityChooserModel.TAG, (new StringBuilder()).append("Error writing historical record file: ").append(historyFileName).toString(), illegalstateexception);
            }
            catch (IOException ioexception)
            {
                Log.e(ActivityChooserModel.TAG, (new StringBuilder()).append("Error writing historical record file: ").append(historyFileName).toString(), ioexception);
            }
            finally
            {
                // Set even when writing failed, so the next read reloads whatever the file now
                // holds.
                stale = true;
                if (stream != null)
                {
                    try
                    {
                        stream.close();
                    }
                    catch (IOException ignored) { }
                }
            }
            return null;
        }

        /**
         * Runs on the AsyncTask worker thread; the result is always null.
         */
        @Override
        public final Object doInBackground(Object params[])
        {
            return persistHistory(params);
        }
    }


    public final int getActivityCount()
    {
        int size;
        synchronized (instanceLock)
        {
            // As in every getter, a lazy history load runs first while instanceLock is held.
            readHistoricalRecords();
            size = activities.size();
        }
        return size;
    }

    public final ResolveInfo getActivity(int i)
    {
        ResolveInfo resolveinfo;
        synchronized (instanceLock)
        {
            readHistoricalRecords();
            // ArrayList.get throws IndexOutOfBoundsException when i is outside 0 to count minus 1.
            resolveinfo = activities.get(i).resolveInfo;
        }
        return resolveinfo;
    }

    public final int indexOfResolveInfo(ResolveInfo resolveinfo)
    {
        synchronized (instanceLock)
        {
            readHistoricalRecords();
            List<ActivityResolveInfo> list = activities;
            int j = list.size();
            for (int i = 0; i < j; i++)
            {
                // Compares by reference, not with equals, so only the exact ResolveInfo object
                // held in the list matches; -1 means no match.
                if (list.get(i).resolveInfo == resolveinfo)
                {
                    return i;
                }
            }
            return -1;
        }
    }

    public final Intent getLaunchIntent()
    {
        synchronized (instanceLock)
        {
        }
        return null;
    }

    public final ResolveInfo getDefaultActivity()
    {
        ResolveInfo resolveinfo;
        synchronized (instanceLock)
        {
            readHistoricalRecords();
            if (activities.isEmpty())
            {
                return null;
            }
            // Returns null for an empty list, otherwise the entry at index 0.
            resolveinfo = activities.get(0).resolveInfo;
        }
        return resolveinfo;
    }

    public final int getHistoricalRecordCount()
    {
        int size;
        synchronized (instanceLock)
        {
            readHistoricalRecords();
            size = historicalRecords.size();
        }
        return size;
    }

    /**
     * Callers hold instanceLock; the method itself takes no lock. Because stale is cleared before
     * the read, a failed or empty read is not retried until a later persist sets stale again.
     */
    final void readHistoricalRecords()
    {
        boolean changed = false;
        if (stale && historyChanged && !TextUtils.isEmpty(historyFileName))
        {
            stale = false;
            // Records that a load was attempted.
            readCalled = true;
            InputStream stream = null;
            try
            {
                stream = context.openFileInput(historyFileName);
            }
            catch (FileNotFoundException filenotfoundexception)
            {
                // no history file has been written yet
            }
            if (stream != null)
            {
                try
                {
                    XmlPullParser parser = Xml.newPullParser();
                    parser.setInput(stream, "UTF-8");
                    int type = XmlPullParser.START_DOCUMENT;
                    // Skips the prolog and anything else before the first start tag. If the
                    // document ends first, getName returns null and the root check below fails.
                    while (type != XmlPullParser.END_DOCUMENT && type != XmlPullParser.START_TAG)
                    {
                        type = parser.next();
                    }
                    if (!"historical-records".equals(parser.getName()))
                    {
                        throw new XmlPullParserException("Share records file does not start with historical-records tag.");
                    }
                    List<HistoricalRecord> list = historicalRecords;
                    // The in-memory history is cleared before parsing, so a parse error leaves
                    // only the records read before it.
                    list.clear();
                    while (true)
                    {
                        type = parser.next();
                        if (type == XmlPullParser.END_DOCUMENT)
                        {
                            break;
                        }
                        // Closing tags and the whitespace text between records are ignored; every
                        // other start tag must be historical-record.
                        if (type == XmlPullParser.END_TAG || type == XmlPullParser.TEXT)
                        {
                            continue;
                        }
                        if (!"historical-record".equals(parser.getName()))
                        {
                            throw new XmlPullParserException("Share records file not well-formed.");
                        }
                        list.add(new HistoricalRecord(parser.getAttributeValue(null, "activity"), Long.parseLong(parser.getAttributeValue(null, "time")), Float.parseFloat(parser.getAttributeValue(null, "weight"))));
                    }
                }
                catch (XmlPullParserException xmlpullparserexception)
                {
                    Log.e(TAG, (new StringBuilder()).append("Error reading historical recrod file: ").append(historyFileName).toString(), xmlpullparserexception);
                }
                catch (IOException ioexception)
                {
                    Log.e(TAG, (new StringBuilder()).append("Error reading historical recrod file: ").append(historyFileName).toString(), ioexception);
                }
                finally
                {
                    try
                    {
                        stream.close();
                    }
                    catch (IOException ignored) { }
                }
            }
            // Set even when no file exists, so observers are notified after any attempted load.
            changed = true;
        }
        // Trimming runs on every call, whether or not a load happened.
        trimHistory();
        if (changed)
        {
            notifyChanged();
        }
    }

    /**
     * Removes records from the front until at most historyLimit remain; with 53 records and a
     * limit of 50, three are removed from index 0. historyChanged is set only when something is
     * removed.
     */
    final void trimHistory()
    {
        int j = historicalRecords.size();
        int i = historyLimit;
        j -= i;
        if (j <= 0)
        {
            return;
        }
        historyChanged = true;
        for (i = 0; i < j; i++)
        {
            historicalRecords.remove(0);
        }

    }

    /**
     * Guards activities and historicalRecords for the public getters.
     */
    Object instanceLock = new Object();
    List<ActivityResolveInfo> activities = new ArrayList<>();
    Context context;
    String historyFileName;
    OnChangeListener listener;
    private boolean dirty;
    private Intent intent;
    List<HistoricalRecord> historicalRecords = new ArrayList<>();
    boolean stale;
    boolean historyChanged;
    /**
     * Largest number of historical records kept after trimming.
     */
    private int historyLimit = 50;
    boolean readCalled;
    static final String TAG;

    static 
    {
        TAG = "ActivityChooserModel";
        new HashMap<>();
    }

}
