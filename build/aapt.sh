#!/bin/bash
# Runs Debian's aapt (v1) over src/main/res: writes R.java for every package whose code uses R,
# the resource package that Robolectric loads, and the test_config.properties that names it.
set -e
cd "$(dirname "$0")/.."
FRAMEWORK_RES="$1"
GEN=target/generated-sources/r
TEST_CONFIG=target/test-classes/com/android/tools
mkdir -p "$GEN" "$TEST_CONFIG"
aapt package -f -m --auto-add-overlay \
  -M src/main/AndroidManifest.xml -S src/main/res -I "$FRAMEWORK_RES" \
  -J "$GEN" -F target/app.ap_ \
  --extra-packages o:app:com.zenvonix.faceoff.fingerprint:com.drateria.sdk.fourf:com.drateria.sdk.fourf.ui:com.drateria.sdk.support:androidx.activity:androidx.lifecycle.runtime:androidx.lifecycle.viewmodel:androidx.savedstate:com.drateria.sdk.fingerselector:com.drateria.sdk.defaults.biometricsettingsdefaultui
cat > "$TEST_CONFIG/test_config.properties" <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/target/app.ap_
android_custom_package=pk.ixrorix.com
PROPS
