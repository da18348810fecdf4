/*
 * Shows agent or retailer locations around a point on a map, filtered by a range the user picks.
 * onCreate reads the start coordinates from the intent and asks the map fragment for its map.
 * onMapReady stores the map, centres the camera and calls loadLocations, which fetches locations
 * of the type in locationType. On success it draws the range circle and hands the list to
 * updateMarkers. Markers are created hidden, and showMarkersInRange shows only those within
 * rangeKm kilometres of the centre, again whenever the seek bar moves. The circles and markers
 * lists hold everything drawn, so clearOverlays can remove it all.
 */
package o;

import app.ApiResponseObserver;
import app.NullChecks;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.maps.model.CameraPosition;

import core.ReflectionSupport;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import pk.ixrorix.com.ui.common.BaseActivity;

/**
 * Receives the map through onMapReady and marker taps through onMarkerClick; several fields stay
 * null until the map has arrived and the first location response has been handled.
 */
public class MapActivity extends BaseActivity implements MapReadyListener, MapHandle.MarkerClickListener {


    /**
     * Markers of the latest response, in the same order as the response list; null until
     * updateMarkers first builds it.
     */
    private List<MapMarker> markers;
    private MapMarker lastMarker;
    private TabButton agentsButton;
    /**
     * Positions parsed from the latest response, rebuilt by each updateMarkers call and
     * index-aligned with that response.
     */
    private List<com.google.android.gms.maps.model.LatLng> locationPoints;
    /**
     * Selected range in kilometres, taken from the seek bar progress and converted to metres as
     * rangeKm * 1000, so the default 1 gives a 1000 m circle.
     */
    private int rangeKm = 1;
    private BottomSheetLayout bottomSheet;
    /**
     * Every circle added to the map, so clearOverlays can remove them; each successful load adds
     * one range circle.
     */
    private List<MapCircle> circles;
    private TabButton merchantsButton;
    private TabButton wrenchButton;
    private LinearLayout listButton;
    private LevelSeekBar levelSeekBar;
    private ImageButton addButton;
    private ImageView upDownArrow;
    /**
     * Circle whose radius drives both marker filtering and the zoom level; null until the first
     * successful load, and showMarkersInRange uses it without a null check.
     */
    private MapCircle rangeCircle;
    /**
     * Last position set by the second camera move in focusCamera.
     */
    private CameraPosition cameraPosition;
    private MapHandle map;
    /**
     * Current centre used for requests, the range circle and filtering; package-private, so other
     * classes in this package can read and change it.
     */
    Double longitude=0.0;
    Double latitude=0.0;
    /**
     * Start coordinates from the intent, kept apart from the current centre.
     */
    Double initialLongitude=0.0;
    Double initialLatitude=0.0;
    /**
     * "agents" selects the agent endpoint and agent marker icon; any other value selects the QR
     * retailer endpoint and branch icon in loadLocations and updateMarkers, and the other
     * highlight in updateTypeButtons.
     */
    String locationType="agents";
    boolean firstLoad=true;
    /**
     * Last sheet state the arrow reflects, so a repeated report of the same state does not rotate
     * it again.
     */
    private int sheetState;
    com.google.android.material.bottomsheet.BottomSheetBehavior bottomSheetBehavior;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_map);
        showProgressDialog(this);
        initToolbar();
        ActivitySetup.apply(this);
        locationPoints = new ArrayList<>();
        circles = new ArrayList<>();
        Intent callingIntent = getIntent();
        // Missing extras fall back to 0.0, so the map would centre on latitude 0, longitude 0.
        latitude = callingIntent.getDoubleExtra("lat", 0.0);
        initialLongitude = longitude = callingIntent.getDoubleExtra("lon",0.0);
        initialLatitude = latitude;
        LocationMapFragment supportMapFragment = (LocationMapFragment) getSupportFragmentManager()
                .findFragmentById(R.id.map);
        // The thread check runs before requestMap because requesting the map needs the main
        // thread; the map is delivered later through onMapReady.
        if (!NullChecks.isMainThread()) {
            throw new IllegalStateException("getMapAsync must be called on the main thread.");
        }
        supportMapFragment.mapDelegate.requestMap(this);
        levelSeekBar = findViewById(R.id.level);
        listButton = findViewById(R.id.map_list_btn);
        addButton = findViewById(R.id.map_add_btn);
        upDownArrow = findViewById(R.id.map_up_down);
        agentsButton = findViewById(R.id.map_agents_btn);
        merchantsButton = findViewById(R.id.map_merchants_btn);
        wrenchButton = findViewById(R.id.wrench);
        bottomSheet = findViewById(R.id.bottom_sheet_map);
        bottomSheetBehavior = com.google.android.material.bottomsheet.BottomSheetBehavior.from(bottomSheet);
        // State 3 is BottomSheetBehavior.STATE_EXPANDED, so the sheet starts open and sheetState
        // is set to match further down.
        bottomSheetBehavior.setState(3);
        firstLoad = true;
        wrenchButton.setOnClickListener(new WrenchClickListener(this));
        agentsButton.setOnClickListener(new AgentsClickListener(this));
        merchantsButton.setOnClickListener(new MerchantsClickListener(this));
        listButton.setOnClickListener(new ListClickListener(this));
        sheetState = 3;
        MapActivity activity = this;
        com.google.android.material.bottomsheet.BottomSheetBehavior.BottomSheetCallback sheetCallback = new com.google.android.material.bottomsheet.BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public final void setSplashScreenMessageColor(View view) {

            }

            @Override
            public final void onStateChanged(View view, int newState) {
                // the arrow flips each time the sheet changes between expanded and collapsed
                if (newState==com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_EXPANDED && newState!= activity.sheetState) {
                    activity.sheetState = com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_EXPANDED;
                    activity.upDownArrow.animate().rotationXBy(180f).start();
                }
                else if (newState==com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_COLLAPSED && newState!= activity.sheetState){
                    activity.sheetState = com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_COLLAPSED;
                    activity.upDownArrow.animate().rotationXBy(180f).start();
                }
            }
        };
        Log.w("BottomSheetBehavior",
                "BottomSheetBehavior now supports multiple callbacks. `setBottomSheetCallback()` removes all existing callbacks, including ones set internally by library authors, which may result in unintended behavior. This may change in the future. Please use `addBottomSheetCallback()` and `removeBottomSheetCallback()` instead to set your own callbacks.");
        // Clearing the list before adding makes this callback the only one registered, the same
        // effect as setBottomSheetCallback described in the logged warning.
        bottomSheetBehavior.callbacks.clear();
        bottomSheetBehavior.callbacks.add(sheetCallback);
        levelSeekBar.setOnSeekChangeListener(new SeekChangeListener() {
            @Override
            public final void onSeek(SeekInfo seekBar) {
                // Progress maps directly to kilometres, so progress 3 gives a 3000 m range.
                activity.rangeKm = seekBar.progress;
                if (activity.latitude != null) {
                    MapActivity stream = activity;
                    // This first move still uses the old circle radius; showMarkersInRange resizes
                    // the circle and calls focusCamera again, so the final zoom fits the new
                    // range. Until a response has built markers, only the camera moves.
                    stream.focusCamera(stream.map, activity.latitude.doubleValue(), activity.longitude.doubleValue());
                    if (activity.markers != null) {
                        MapActivity stream1 = activity;
                        stream1.showMarkersInRange(stream1.markers, activity.map, activity.latitude.doubleValue(), activity.longitude.doubleValue());
                    }
                }
            }
        });
    }


    /**
     * Requests locations of the current type around latitude and longitude and wires the response
     * into drawing; it must run after onMapReady because the success handler draws through the map
     * field.
     */
    final void loadLocations() {
        try {
            DistanceSearchRequest request = new DistanceSearchRequest();
            request.latitude = latitude.toString();
            request.longitude = longitude.toString();
            // The request distance is fixed at 10 whatever rangeKm is; narrowing to the chosen
            // range happens on the device in showMarkersInRange.
            request.distance = 10;
            boolean agents = locationType.equals("agents");
            // Fixed keys into ReflectionSupport.methodCache, so each reflective Method is looked
            // up once and reused by later calls.
            Integer repositoryGetterKey = -1440637462;
            Integer componentGetterKey = 1512912866;
            ApiService repository;
            // the repository is reached through classes that are only resolved at runtime
            try {
                if (agents) {
                    Object[] args = {this};
                    Object componentGetter = ReflectionSupport.methodCache.get(componentGetterKey);
                    if (componentGetter == null) {
                        char typeKey = (char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
                        int typeOffset = 48 - TextUtils.getTrimmedLength("");
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        componentGetter = ((Class) ReflectionSupport.resolveClass(typeKey, typeOffset,
                                21 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)))
                                .getMethod("getObbDir", Context.class);
                        ReflectionSupport.methodCache.put(componentGetterKey, componentGetter);
                    }
                    // A static call with this activity as the Context argument returns a
                    // component, whose no-argument method then yields the ApiService; the retailer
                    // branch follows the same two steps.
                    Object component = ((Method) componentGetter).invoke(null, args);
                    Object repositoryGetter = ReflectionSupport.methodCache.get(repositoryGetterKey);
                    if (repositoryGetter == null) {
                        repositoryGetter = ((Class) ReflectionSupport.resolveClass((char) KeyEvent.getDeadChar(0, 0),
                                Color.alpha(0) + 48, 20 - (KeyEvent.getMaxKeyCode() >> 16)))
                                .getMethod("getObbDir", (Class[]) null);
                        ReflectionSupport.methodCache.put(repositoryGetterKey, repositoryGetter);
                    }
                    repository = (ApiService) ((Method) repositoryGetter).invoke(component, (Object[]) null);
                } else {
                    Object[] args = {this};
                    Object componentGetter = ReflectionSupport.methodCache.get(componentGetterKey);
                    if (componentGetter == null) {
                        char typeKey = (char) (ViewConfiguration.getTapTimeout() >> 16);
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        componentGetter = ((Class) ReflectionSupport.resolveClass(typeKey,
                                49 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1),
                                TextUtils.getOffsetBefore("", 0) + 20)).getMethod("getObbDir", Context.class);
                        ReflectionSupport.methodCache.put(componentGetterKey, componentGetter);
                    }
                    Object component = ((Method) componentGetter).invoke(null, args);
                    Object repositoryGetter = ReflectionSupport.methodCache.get(repositoryGetterKey);
                    if (repositoryGetter == null) {
                        repositoryGetter = ((Class) ReflectionSupport.resolveClass((char) View.combineMeasuredStates(0, 0),
                                47 - TextUtils.lastIndexOf("", '0'),
                                20 - (ViewConfiguration.getJumpTapTimeout() >> 16))).getMethod("getObbDir", (Class[]) null);
                        ReflectionSupport.methodCache.put(repositoryGetterKey, repositoryGetter);
                    }
                    repository = (ApiService) ((Method) repositoryGetter).invoke(component, (Object[]) null);
                }
            } catch (Throwable e) {
                // Method.invoke wraps exceptions thrown by the target in
                // InvocationTargetException, so the cause is rethrown to surface the real error;
                // exceptions without a cause are rethrown as they are.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            final getNotification locationsResponseObservable = agents ? repository.getAgentsLocationsByDistance(request) : repository.getQRRetailersByDistance(request);
            TaskScheduler scheduler = SchedulerProvider.background();
            // A null scheduler fails fast here, before any subscription is built.
            if (scheduler == null) {
                throw new NullPointerException("scheduler is null");
            }
            MapActivity activity = this;
            disposables.add((AndroidExecutorsUIThreadExecutor) new SubscribeOnSource<>(locationsResponseObservable, scheduler)
                    .observeOn(GifImageView.setSplashScreenMessageColor())
                    .subscribe(new ApiResponseObserver(this) {
                @Override
                public final void onSuccess(Object t, String requestId) {
                    MapActivity stream = activity;
                    MapHandle googleMap = stream.map;
                    // The radius follows rangeKm at response time, so rangeKm 2 gives a 2000 m
                    // circle centred on the current point.
                    CircleSpec options = new CircleSpec();
                    options.center = new com.google.android.gms.maps.model.LatLng(activity.latitude, activity.longitude);
                    options.radius = activity.rangeKm * 1000;
                    options.strokeWidth = 2f;
                    options.strokeColor = -820953;
                    options.fillColor = 1391687975;
                    options.visible = true;
                    stream.rangeCircle = googleMap.addCircle(options);
                    // Adding the circle to circles lets clearOverlays remove it; each success
                    // draws a new circle and overwrites rangeCircle.
                    activity.circles.add(activity.rangeCircle);
                    // The response list must hold StoreLocation items, because updateMarkers casts
                    // each one.
                    activity.updateMarkers((List)t);
                }

                @Override
                public final void onError(ResponseMeta disposable) {
                    // Only the progress dialog is dismissed; no circle or markers are drawn on
                    // failure.
                    BaseActivity.dismissProgressDialog();
                }
            }));
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }
    /**
     * Removes every circle and marker from the map and empties both lists; a RemoteException from
     * any removal ends the loop, leaving the rest on the map and the list uncleared.
     */
    final void clearOverlays() {
        Iterator<MapCircle> iterator = circles.iterator();
        while (iterator.hasNext()) {
            try {
                iterator.next().delegate.remove();
            }
            catch (RemoteException e) {
                throw new RemoteCallException(e);
            }

        }
        circles.clear();

        // markers is null before the first response, so only circles are removed then.
        if (markers != null) {
            Iterator<MapMarker> iterator1 = markers.iterator();
            while (iterator1.hasNext()) {
                try {
                    iterator1.next().delegate.remove();
                }catch (RemoteException e) {
                    throw new RemoteCallException(e);
                }

            }
            markers.clear();
        }
    }

    /**
     * Highlights the active type's button with one color pair and gives the other button the
     * second pair, swapping them when locationType is not "agents".
     */
    final void updateTypeButtons() {
        if (locationType.equals("agents")) {
            agentsButton.setBackgroundColor(-16185079);
            agentsButton.setTextColor(Color.WHITE);
            merchantsButton.setBackgroundColor(-2894893);
            merchantsButton.setTextColor(Color.BLACK);
        } else {
            agentsButton.setBackgroundColor(-2894893);
            agentsButton.setTextColor(Color.BLACK);
            merchantsButton.setBackgroundColor(-16185079);
            merchantsButton.setTextColor(Color.WHITE);
        }
    }


    @Override
    public final void onMapReady(final MapHandle googleMap) {
        Log.d("map****", "onMapReady");
        // Stored first because loadLocations, updateMarkers and showMarkersInRange all draw
        // through this field.
        map = googleMap;
        try {
            // RemoteException from map delegate calls is wrapped in the unchecked
            // RemoteCallException throughout this class.
            googleMap.delegate.setMarkerClickListener(new MarkerClickWrapper(googleMap, this));
        }catch (RemoteException e) {
            throw new RemoteCallException(e);
        }
        if (MapActivity.this.latitude != null) {
            MapActivity.this.focusCamera(googleMap,MapActivity.this.latitude, longitude);
            loadLocations();
        }
        // Camera idle events are passed to CameraIdleHandler together with this activity and the
        // map.
        final CameraIdleHandler onCameraIdleListener=new CameraIdleHandler(MapActivity.this,googleMap);
        try {
            googleMap.delegate.setCameraIdleListener(new CameraIdleWrapper(googleMap, onCameraIdleListener));
        }catch (RemoteException e) {
            throw new RemoteCallException(e);
        }
        // The add button gets its listener only here, so it does nothing until the map is ready.
        addButton.setOnClickListener(new AddButtonClickListener(MapActivity.this));
    }

    /**
     * Moves the range circle to the given point, sets its radius to rangeKm * 1000 and shows it,
     * then shows each marker closer than that radius and hides the rest. rangeCircle must already
     * exist; the load success handler creates it before updateMarkers calls this.
     */
    private void showMarkersInRange(List<MapMarker> markerOptionsList, final MapHandle googleMap, final double latitude, final double longitude) {
        double distance_range = rangeKm * 1000;
        MapCircle circle = rangeCircle;
        try {
            circle.delegate.setCenter(new com.google.android.gms.maps.model.LatLng(latitude, longitude));
        }catch (RemoteException e) {
            throw new RemoteCallException(e);
        }
        MapCircle circle2 = rangeCircle;
        try {
            circle2.delegate.setRadius(distance_range);
        }catch (RemoteException e) {
            throw new RemoteCallException(e);
        }
        MapCircle circle3 = rangeCircle;
        try {
            circle3.delegate.setVisible(true);
        }catch (RemoteException e) {
            throw new RemoteCallException(e);
        }
        for(MapMarker marker:markerOptionsList) {
            double distance = GeoMath.distanceBetween(new com.google.android.gms.maps.model.LatLng(latitude, longitude), marker.getPosition());
            // The comparison is strict, so with rangeKm 1 a marker at exactly 1000 stays hidden.
            if (distance < distance_range) {
                try {
                    marker.delegate.setVisible(true);
                }catch (RemoteException e) {
                    throw new RemoteCallException(e);
                }
            } else {
                try {
                    marker.delegate.setVisible(false);
                }catch (RemoteException e) {
                    throw new RemoteCallException(e);
                }
            }
        }
        // Refocusing after the radius change makes the zoom fit the resized circle.
        focusCamera(googleMap, latitude, longitude);
    }

    final void focusCamera(final MapHandle googleMap, double latitude, double longitude) {
        float zoomLevel;
        // With a circle, each doubling of the radius lowers zoom by one level, truncated and then
        // reduced by 0.5: radius 1000 gives 16 - 1 = 15, so 14.5; radius 4000 gives 16 - 3 = 13,
        // so 12.5. Without one, before the first load, zoom 15 is used.
        if(rangeCircle!=null) {
            // zoom out as the range circle grows
            zoomLevel = (int) (16 - Math.log(rangeCircle.getRadius() / 500.0) / Math.log(2)) - 0.5f;
        }
        else {
            zoomLevel=15f;
        }
        // This first move targets the latitude and longitude fields, not the parameters; the
        // second move sets the parameter point at the same zoom with zero tilt and bearing and
        // keeps that position in cameraPosition.
        googleMap.moveCamera(CameraUpdates.zoomTo(new com.google.android.gms.maps.model.LatLng(this.latitude, this.longitude), zoomLevel));
        CameraPosition.Builder builder = new CameraPosition.Builder();
        final com.google.android.gms.maps.model.LatLng target = new com.google.android.gms.maps.model.LatLng(latitude,longitude);
        builder.setSplashScreenMessageColor = target;
        builder.getDrawableState = zoomLevel;
        builder.cancel = 0.0F;
        builder.getObbDir = 0.0F;
        googleMap.moveCamera(CameraUpdates.toPosition(cameraPosition = new CameraPosition(builder.setSplashScreenMessageColor,
                builder.getDrawableState, builder.getObbDir, builder.cancel)));
    }
    @Override
    public final boolean onMarkerClick(MapMarker marker) {
        Log.d("map***", "clicked");
        // The tag holds the address set in updateMarkers, passed to the dialog as its id together
        // with the marker position.
        String agentMarkerId = marker.getTag().toString();
        AgentMarkerDialog markerDialog = new AgentMarkerDialog(this,agentMarkerId,marker.getPosition().latitude,marker.getPosition().longitude);
        markerDialog.setDismissible(false);
        markerDialog.display(getSupportFragmentManager(), markerDialog.getTag());
        // State 4 is STATE_COLLAPSED, so the sheet is collapsed while the dialog is shown.
        bottomSheetBehavior.setState(4);
        // Returning false leaves the click unconsumed.
        return false;
    }

    /**
     * Rebuilds locationPoints and a fresh markers list from the response, tags each marker with
     * its address, then filters by range; the progress dialog is dismissed after this work,
     * including for a null list.
     */
    private void updateMarkers(List list) {
        locationPoints.clear();

        if (list != null) {
            for(final StoreLocation location:(List<StoreLocation>)list) {
                // Coordinates arrive as strings; a malformed value throws NumberFormatException,
                // which ends the update before the dialog is dismissed.
                com.google.android.gms.maps.model.LatLng position = new com.google.android.gms.maps.model.LatLng(Double.parseDouble(location.latitude), Double.parseDouble(location.longitude));
                locationPoints.add(position);
            }
            if (MapActivity.this.latitude != null && locationPoints.size() > 0) {
                double d = MapActivity.this.latitude;
                double d2 = longitude;
                // Markers from an earlier response are removed from the map only by clearOverlays,
                // not here.
                markers = new ArrayList<>();
                for (int i = 0; i < locationPoints.size(); ++i) {
                    MarkerIcon markerIcon = locationType.equals("agents") ? MarkerIcons.fromResource(R.drawable.ic_marker_agent) : MarkerIcons.fromResource(R.drawable.ic_marker_branch);
                    // Markers start hidden, and showMarkersInRange decides which become visible.
                    MarkerSpec markerOptions = new MarkerSpec().position(locationPoints.get(i)).icon(markerIcon).visible(false);
                    lastMarker = map.addMarker(markerOptions);
                    markers.add(lastMarker);
                    // Index i matches the response list because locationPoints was filled from it
                    // in the same order.
                    String snippet = ((StoreLocation)list.get(i)).address;

                    try {
                        lastMarker.delegate.setTag(ObjectWrapper.wrap(snippet));
                    }catch (RemoteException e) {
                        throw new RemoteCallException(e);
                    }
                }

                showMarkersInRange(markers, map, d, d2);
            }
        }

        dismissProgressDialog();
    }

    // lets checked exceptions from the reflective calls pass through unchanged
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast is unchecked and erased, and the call site infers T as RuntimeException, so the
        // original throwable propagates unchanged; the declared return type lets callers write
        // throw so the compiler sees the method end.
        throw (T) thrown;
    }


}
