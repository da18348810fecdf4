/*
 * Declares a reader-style contract whose members almost all throw IOException. Many names are
 * overloaded. One form takes no arguments and returns one value: a boolean, int, long, float,
 * double, String or QueueFileLogStore. The other form takes a List. The generic members take a
 * Class or an AppMeasurementReceiver together with ExtensionRegistryLite options, and one takes a
 * Map with MapEntryDescriptor.Metadata for its entries. A List form's element type does not always
 * match its no-argument twin's return type, so read each signature on its own.
 */
package o;

import java.io.IOException;
import java.util.List;
import java.util.Map;

interface IDetailedSampleAvailableListener {
   boolean OptionalProviderExternalSyntheticLambda1() throws IOException;

   QueueFileLogStore cancel() throws IOException;

   void cancel(List<Integer> list) throws IOException;

   long checkTaskCompleted() throws IOException;

   void checkTaskCompleted(List<Long> list) throws IOException;

   double dispatchDisplayHint() throws IOException;

   <T> T dispatchDisplayHint(Class<T> type, ExtensionRegistryLite options) throws IOException;

   void dispatchDisplayHint(List<Integer> list) throws IOException;

   /**
    * This is the only member not declared to throw IOException, so callers need no I/O handling
    * for it.
    */
   int getDrawableState();

   /**
    * Deprecated, like the two AppMeasurementReceiver overloads that follow. The non-deprecated
    * form with the same parameters is dispatchDisplayHint.
    */
   @Deprecated
   <T> T getDrawableState(Class<T> type, ExtensionRegistryLite options) throws IOException;

   @Deprecated
   <T> T getDrawableState(AppMeasurementReceiver<T> receiver, ExtensionRegistryLite options) throws IOException;

   void getDrawableState(List<Double> list) throws IOException;

   @Deprecated
   <T> void getDrawableState(List<T> list, AppMeasurementReceiver<T> receiver, ExtensionRegistryLite options) throws IOException;

   int getObbDir() throws IOException;

   void getObbDir(List<Boolean> list) throws IOException;

   <T> void getObbDir(List<T> list, AppMeasurementReceiver<T> receiver, ExtensionRegistryLite options) throws IOException;

   int indexOfChild() throws IOException;

   void indexOfChild(List<Integer> list) throws IOException;

   String loadFinalizedReports() throws IOException;

   String setChipIconTintResource() throws IOException;

   void setChipIconTintResource(List<Long> list) throws IOException;

   /**
    * Returns int while its List overload takes Long elements. CrashlyticsBackgroundWorker2
    * likewise pairs a long return with String elements.
    */
   int CrashlyticsBackgroundWorker1() throws IOException;

   void CrashlyticsBackgroundWorker1(List<Long> list) throws IOException;

   long CrashlyticsBackgroundWorker2() throws IOException;

   void CrashlyticsBackgroundWorker2(List<String> list) throws IOException;

   int CrashlyticsBackgroundWorker3() throws IOException;

   void CrashlyticsBackgroundWorker3(List<Integer> list) throws IOException;

   int CrashlyticsBackgroundWorker4() throws IOException;

   void CrashlyticsBackgroundWorker4(List<Integer> list) throws IOException;

   int LocalBiometricMatcher() throws IOException;

   long setFingerprintResponse() throws IOException;

   void setFingerprintResponse(List<String> list) throws IOException;

   int setIconSize() throws IOException;

   void setIconSize(List<Float> list) throws IOException;

   float setIpadBundleId() throws IOException;

   void setIpadBundleId(List<Long> list) throws IOException;

   long setJailbroken() throws IOException;

   void setJailbroken(List<Integer> list) throws IOException;

   long setMaxEms() throws IOException;

   void setMaxEms(List<Long> list) throws IOException;

   <T> T setSplashScreenMessageColor(AppMeasurementReceiver<T> receiver, ExtensionRegistryLite options) throws IOException;

   boolean setSplashScreenMessageColor() throws IOException;

   /**
    * Its List elements have the type that cancel() returns.
    */
   void setSplashScreenMessageColor(List<QueueFileLogStore> list) throws IOException;

   <K, V> void setSplashScreenMessageColor(Map<K, V> map, MapEntryDescriptor.Metadata<K, V> entry, ExtensionRegistryLite options) throws IOException;
}
