#!/bin/bash
# Runs Debian's aapt (v1) over src/main/res: writes R.java for every package whose code uses R,
# the resource package that Robolectric loads, and the test_config.properties that names it.
set -e -o pipefail
cd "$(dirname "$0")/.."
FRAMEWORK_RES="$1"
GEN=target/generated-sources/r
TEST_CONFIG=target/test-classes/com/android/tools
mkdir -p "$GEN" "$TEST_CONFIG"
# The res/ of the AARs whose widgets the layouts name (RecyclerView, CoordinatorLayout, ViewPager2,
# Shimmer, Material's text fields) and of the libraries that their res/ refers to, rewritten for
# aapt v1 by aar_res.py; the app's own res/ comes first. The types that they bring beside the app's
# (bool, anim, interpolator, integer, plurals) are placed above attr (0x7f04), like the app's other
# types; animator and array keep the app's pins below it (0x7f02, 0x7f03).
AAR_RES=()
AAR_PACKAGES=
for name in core customview-poolingcontainer recyclerview coordinatorlayout viewpager2 shimmer material \
    appcompat appcompat-resources cardview constraintlayout fragment drawerlayout transition \
    vectordrawable vectordrawable-animated; do
  for aar in target/aars/$name-[0-9]*.aar; do
    [ -f "$aar" ] || continue
    dir=target/aar-res/$name
    rm -rf "$dir"
    AAR_PACKAGES="$AAR_PACKAGES:$(python3 build/aar_res.py "$aar" "$dir")"
    [ -d "$dir/res" ] && AAR_RES+=(-S "$dir/res")
  done
done
PINS=target/aar-res/pins/values
mkdir -p "$PINS"
{
  echo '<resources>'
  [ -d target/aar-res/appcompat ] && echo '<public type="bool" name="abc_action_bar_embed_tabs" id="0x7f050000"/>' &&
    echo '<public type="anim" name="abc_fade_in" id="0x7f160000"/>' &&
    echo '<public type="interpolator" name="btn_checkbox_checked_mtrl_animation_interpolator_0" id="0x7f0c0000"/>'
  [ -d target/aar-res/core ] && echo '<public type="integer" name="status_bar_notification_info_maxnum" id="0x7f0b0000"/>'
  [ -d target/aar-res/material ] && echo '<public type="plurals" name="mtrl_badge_content_description" id="0x7f110000"/>'
  echo '</resources>'
} > "$PINS/public.xml"
AAR_RES+=(-S target/aar-res/pins)
aapt package -f -m --auto-add-overlay \
  -M src/main/AndroidManifest.xml -S src/main/res "${AAR_RES[@]}" -I "$FRAMEWORK_RES" \
  -J "$GEN" -F target/app.ap_ --max-res-version 29 \
  --extra-packages o:app:com.zenvonix.faceoff.fingerprint:com.drateria.sdk.fourf:com.drateria.sdk.fourf.ui:com.drateria.sdk.support:androidx.activity:androidx.lifecycle.runtime:androidx.lifecycle.viewmodel:androidx.savedstate:com.drateria.sdk.fingerselector:com.drateria.sdk.defaults.biometricsettingsdefaultui$AAR_PACKAGES \
  | sed '/^max res [0-9]*, skipping/d'
# API 29 has no android:lStar (API 31): core's ColorStateListItem reads its own lStar in its place.
find "$GEN" -name R.java -exec sed -i \
  's/^\( *\)public static final int ColorStateListItem_lStar = \([0-9]*\);/&\n\1public static final int ColorStateListItem_android_lStar = \2;/' {} +
cat > "$TEST_CONFIG/test_config.properties" <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/target/app.ap_
android_custom_package=pk.ixrorix.com
PROPS
