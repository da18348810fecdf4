/*
 * Handles a map click by storing the tapped coordinates on the location picker and moving the map
 * there.
 */
package o;

public final class MapPositionListener
implements LocationMap.OnLocationClickListener {
    private LocationPickerScreen stream;
    private LocationMap listener;

    public MapPositionListener(LocationPickerScreen streamM, LocationMap l) {
        stream = streamM;
        listener = l;
    }

    @Override
    public final void onLocationClick(com.google.android.gms.maps.model.LatLng latLng) {
        LocationPickerScreen streamO = stream;
        LocationMap onCameraMoveStartedListenerV = listener;
       LocationPickerScreen.ensureInitialized(streamO);
       streamO.beforeLocationChange();
       streamO.panel.setState(3);
       streamO.locationSelected = true;
       streamO.selectedLongitude = latLng.longitude;
       // The assignment inside the argument stores selectedLatitude, so both coordinates are saved
       // before moveToLocation runs, and beforeLocationChange and afterLocationChange bracket the
       // whole update.
       streamO.moveToLocation(onCameraMoveStartedListenerV, (streamO.selectedLatitude = Double.valueOf(latLng.latitude)).doubleValue(), streamO.selectedLongitude.doubleValue());
       streamO.afterLocationChange();
    }
}
