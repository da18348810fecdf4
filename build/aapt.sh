#!/bin/bash
# Runs Debian's aapt (v1) over src/main/res: writes R.java for every package whose code uses R,
# the resource package that Robolectric loads, and the test_config.properties that names it.
set -e
cd "$(dirname "$0")/.."
FRAMEWORK_RES="$1"
GEN=target/generated-sources/r
TEST_CONFIG=target/test-classes/com/android/tools
mkdir -p "$GEN" "$TEST_CONFIG"
# The res/ of the AARs whose widgets the app's layouts name (RecyclerView, CoordinatorLayout, ViewPager2,
# Shimmer) and of androidx core and poolingcontainer that they use: files that aapt v1 takes as they
# are; the app's own res/ comes first. core brings the type integer, placed above attr (0x7f04) like
# the app's other types.
AAR_RES=()
for aar in target/aars/core-[0-9]*.aar target/aars/customview-poolingcontainer-*.aar \
    target/aars/recyclerview-*.aar target/aars/coordinatorlayout-*.aar target/aars/viewpager2-*.aar \
    target/aars/shimmer-*.aar; do
  [ -f "$aar" ] || continue
  dir=target/aar-res/$(basename "$aar" .aar)
  rm -rf "$dir"
  python3 -c 'import sys, zipfile; z = zipfile.ZipFile(sys.argv[1]); z.extractall(sys.argv[2], [n for n in z.namelist() if n.startswith("res/")])' "$aar" "$dir"
  AAR_RES+=(-S "$dir/res")
done
# aapt v1 links against API 29, which has no android:lStar (API 31): core's ColorStateListItem reads
# its own lStar in its place (the R field android_lStar is written below with that index).
for values in target/aar-res/core-*/res/values/values.xml; do
  [ -f "$values" ] && sed -i '/<attr name="android:lStar"\/>/d' "$values"
done
if ls target/aars/core-[0-9]*.aar >/dev/null 2>&1; then
  mkdir -p target/aar-res/pins/values
  echo '<resources><public type="integer" name="status_bar_notification_info_maxnum" id="0x7f0b0000"/></resources>' \
    > target/aar-res/pins/values/public.xml
  AAR_RES+=(-S target/aar-res/pins)
fi
aapt package -f -m --auto-add-overlay \
  -M src/main/AndroidManifest.xml -S src/main/res "${AAR_RES[@]}" -I "$FRAMEWORK_RES" \
  -J "$GEN" -F target/app.ap_ \
  --extra-packages o:app:com.zenvonix.faceoff.fingerprint:com.drateria.sdk.fourf:com.drateria.sdk.fourf.ui:com.drateria.sdk.support:androidx.activity:androidx.lifecycle.runtime:androidx.lifecycle.viewmodel:androidx.savedstate:com.drateria.sdk.fingerselector:com.drateria.sdk.defaults.biometricsettingsdefaultui:androidx.core:androidx.customview.poolingcontainer:androidx.recyclerview:androidx.coordinatorlayout:androidx.viewpager2:com.facebook.shimmer
find "$GEN" -name R.java -exec sed -i \
  's/^\( *\)public static final int ColorStateListItem_lStar = \([0-9]*\);/&\n\1public static final int ColorStateListItem_android_lStar = \2;/' {} +
cat > "$TEST_CONFIG/test_config.properties" <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/target/app.ap_
android_custom_package=pk.ixrorix.com
PROPS
