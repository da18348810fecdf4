/*
 * Builds the main dashboard screen and routes every tap on it. onCreate requests dashboard data,
 * wires the drawer toggle, shows the balance passed in the launching intent, and fills the bottom
 * navigation, banner pager, nine service tiles and popup windows from lists cached in
 * MainApplication. onResume either requests drawer data or rebuilds the drawer through
 * setupDrawerMenu from the cached model. Service calls all follow one pattern: an ApiService
 * obtained through cached reflective methods, a background scheduler, delivery on the scheduler
 * from GifImageView.setSplashScreenMessageColor(), and a handle kept in disposables. Fingerprint
 * results reach verifyFinger, which walks wsqList one finger per request using wsqIndex.
 */
package app;

import androidx.recyclerview.widget.DividerItemDecoration;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationView;
import core.ReflectionSupport;
import o.AppPreferences;
import app.MainApplication;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.DataSetObserver;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.zenvonix.faceoff.fingerprint.FingerprintHelpers.Wsq;
import com.zenvonix.faceoff.fingerprint.FingerprintResponse;
import com.zenvonix.faceoff.fingerprint.ResultIPC;

import java.io.IOException;
import java.lang.reflect.Method;
import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.List;

import o.ResponseMeta;
import o.getNotification;
import pk.ixrorix.com.ui.common.BaseActivity;
import o.AndroidExecutorsUIThreadExecutor;
import o.GifImageView;
import o.SchedulerProvider;
import o.SubscribeOnSource;
import o.TaskScheduler;
import o.CompositeDisposable;
import o.AccountsService;
import o.BannerPagerAdapter;
import o.BannerView;
import o.BaseRequest;
import o.DateFormatter;
import o.PopupShowRunnable;
import o.SplashScreenBean;
import o.InviteFriendActivity;
import o.VouchersActivity;
import o.deleteFiles;
import o.AccountDetailsRequest;
import o.UserVerificationResponse;
import o.FingerSelectActivity;
import o.MenuCategory;
import o.ProfilePicture;
import o.UserProfile;
import o.BalanceInquiryRequest;

/**
 * The activity is the listener for the drawer, the bottom navigation and every clickable tile or
 * button. Both navigation interfaces declare the same onNavigationItemSelected(MenuItem)
 * signature, so one method handles taps from the drawer and from the bottom bar.
 */
public class DashboardActivity extends BaseActivity implements NavigationView.OnNavigationItemSelectedListener,
        BottomNavigationView.OnNavigationItemSelectedListener, View.OnClickListener {
    /**
     * lastLoginText and lastPinResetText belong to the navigation header. setupDrawerMenu fills
     * them only when the model carries a value, so otherwise they keep whatever they showed
     * before.
     */
    private TextView lastLoginText;
    private TextView lastPinResetText;
    private TextView displayNameText;
    /**
     * Package-private so the static showBalance can rewrite it from outside an instance method;
     * onCreate sets its first value from the intent extra.
     */
    TextView balanceText;

    ImageView headerImage;

    /**
     * Tile, icon, title and badge fields that share a number form one slot. Slot n shows entry n-1
     * of MainApplication.getServiceMenus(), and onClick dispatches all nine tiles the same way.
     */
    private View serviceTile1, serviceTile2, serviceTile3, serviceTile4, serviceTile5, serviceTile6, serviceTile7,
            serviceTile8, serviceTile9;
    private ImageView serviceIcon1, serviceIcon2, serviceIcon3, serviceIcon4, serviceIcon5, serviceIcon6, serviceIcon7,
            serviceIcon8, serviceIcon9;
    private TextView serviceTitle1, serviceTitle2, serviceTitle3, serviceTitle4, serviceTitle5, serviceTitle6,
            serviceTitle7, serviceTitle8, serviceTitle9;
    private ImageView serviceBadge1, serviceBadge2, serviceBadge3, serviceBadge4, serviceBadge5, serviceBadge6,
            serviceBadge7, serviceBadge8, serviceBadge9;
    /**
     * The four badges belong to bottom-navigation slots 0, 1, 3 and 4. Slot 2 is the empty
     * placeholder and slot 5 has no badge view.
     */
    private ImageView bottomBadge1, bottomBadge2, bottomBadge3, bottomBadge4;

    private ImageView profileImage;
    private ImageView topUpButton;
    private ImageView inviteImage;
    private TextView inviteText;
    private TextView versionText;
    private LinearLayout rewardsLayout;
    private ImageView categoryButton;
    private BannerView bannerSlider;

    public AppDrawerLayout drawerLayout;
    CoordinatorLayout coordinatorLayout;
    private NavigationView navigationView;
    private BottomNavigationView bottomNavigation;
    /**
     * Holds the divider currently attached to the drawer's RecyclerView, so setupDrawerMenu can
     * remove it before adding a fresh one. Without it, each rebuild would stack another divider on
     * the list.
     */
    private DividerItemDecoration menuDivider;

    /**
     * Set from the fingers list of each verification response in verifyFinger's success callback.
     */
    private List<String> verifiedFingers;
    /**
     * onActivityResult handles a result only when it carries this request code and a non-null
     * Intent.
     */
    private final int fingerprintRequestCode = 100;
    /**
     * Replaced by the list from the fingerprint response in onActivityResult. Entry 0 is sent
     * there, and later entries are sent by verifyFinger's success callback.
     */
    private List<Wsq> wsqList = new ArrayList<>();
    /**
     * Index of the next finger to send. It starts at 1 because entry 0 is always sent first from
     * onActivityResult, and it goes back to 1 after the last attempt or on error.
     */
    private int wsqIndex = 1;
    /**
     * Cleared by isBankTransferSupported when the biometric check returns 11; nothing in this
     * class sets it back to true.
     */
    private boolean biometricEnrolled = true;
    /**
     * Read from the launching intent and defaults to 0 when the extra is absent, so the balance
     * text then shows the formatted value of 0.
     */
    private long customerBalance;
    private FingerprintSupport fingerprintSupport;
    private FingerprintManager fingerprintManager;
    /** The balance stream's service; nothing in the app binds it, so it stays null. */
    private AccountsService refreshEvents;
    /**
     * Assigned only in setupDrawerMenu, and only when refreshEvents is not null.
     */
    private RefreshConsumer refreshSubscription;

    /**
     * Static helper that puts wsqIndex back to 1 and returns that new value.
     */
    static int resetFingerIndex(DashboardActivity activity) {
        activity.wsqIndex = 1;
        return 1;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The bag is taken before the service lookup, and the subscription created below is added
        // to it.
        CompositeDisposable disposableBag = disposables;
        ApiService apiService;
        // The ApiService comes from two reflective steps. A static method that takes this Context
        // returns a client object, and a no-argument method on that client returns the service.
        // The same two cache keys are reused in onClick, onResume and verifyFinger, so whichever
        // runs first resolves them.
        try {
            Object[] args = {this};
            // The reflective Method is resolved once and stored in ReflectionSupport under this integer
            // key. Later calls reuse it and skip resolveClass entirely.
            Object clientMethod = ReflectionSupport.methodCache.get(1512912866);
            if (clientMethod == null) {
                clientMethod = ((Class) ReflectionSupport.resolveClass((char) (ViewConfiguration.getPressedStateDuration()
                        >> 16), 47 - TextUtils.indexOf("", '0', 0), 20 - View.MeasureSpec.makeMeasureSpec(0, 0)))
                        .getMethod("getObbDir", Context.class);
                ReflectionSupport.methodCache.put(1512912866, clientMethod);
            }
            // invoke with a null receiver means the cached Method is static.
            Object client = ((Method) clientMethod).invoke(null, args);
            Object serviceMethod = ReflectionSupport.methodCache.get(-1440637462);
            if (serviceMethod == null) {
                char keyChar = (char) KeyEvent.getDeadChar(0, 0);
                float scrollFriction = ViewConfiguration.getScrollFriction();
                // The three resolveClass arguments are computed at run time from platform calls.
                // Only the class they resolve matters, because the resulting Method is cached
                // under the key and reused afterwards.
                serviceMethod = ((Class) ReflectionSupport.resolveClass(keyChar,
                        49 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1),
                        (ViewConfiguration.getFadingEdgeLength() >> 16) + 20)).getMethod("getObbDir", null);
                ReflectionSupport.methodCache.put(-1440637462, serviceMethod);
            }
            // The second Method is an instance method, called on the client with no arguments, and
            // its result is cast to ApiService.
            apiService = (ApiService) ((Method) serviceMethod).invoke(client, null);
        } catch (Throwable thrown) {
            // Any failure, including the reflective wrapper around an exception thrown by the
            // target method, goes through unwrapInvocation. Callers therefore see the target's own
            // exception, unchecked.
            throw unwrapInvocation(thrown);
        }
        getNotification dashboardCall = apiService.fetchDashboard(new BaseRequest());
        TaskScheduler scheduler = SchedulerProvider.background();
        // Fails with a NullPointerException before anything subscribes if no background scheduler
        // is available.
        if (scheduler == null) {
            throw new NullPointerException("scheduler is null");
        }
        // The dashboard call runs on the background scheduler and its result is delivered on the
        // observe scheduler to RecentNotificationsCallback. The handle is cast and added to
        // disposables, so the bag controls its lifetime.
        disposableBag.add((AndroidExecutorsUIThreadExecutor) new SubscribeOnSource<>(dashboardCall, scheduler)
                .observeOn(GifImageView.setSplashScreenMessageColor())
                .subscribe(new RecentNotificationsCallback(this, this)));

        // Must run before any of the findViewById calls below, which search this layout.
        setContentView(R.layout.activity_dashboard);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // FingerprintManager only exists from API 23. On older devices the field stays null.
            fingerprintManager = ((FingerprintManager) getSystemService(Context.FINGERPRINT_SERVICE));
        }
        // isBankTransferSupported uses this helper on devices below API 29.
        fingerprintSupport = FingerprintSupport.from(this);

        this.customerBalance = getIntent().getLongExtra("KEY_CUSTOMER_BALANCE", 0L);

        // The toolbar is looked up by a raw resource id rather than an R constant.
        androidx.appcompat.widget.Toolbar toolbar = (androidx.appcompat.widget.Toolbar) findViewById(2131363348);
        this.drawerLayout = (AppDrawerLayout) findViewById(R.id.drawerLayout);
        setSupportActionBar(toolbar);
        getSupportActionBar().hideTitle();

        // The toggle is registered by hand in the drawer's listener list, which is created the
        // first time a listener is added.
        DrawerToggle drawerToggle = new DrawerToggle(this, this.drawerLayout, toolbar);
        AppDrawerLayout drawer = this.drawerLayout;
        if (drawer.drawerListeners == null) {
            drawer.drawerListeners = new ArrayList<>();
        }
        drawer.drawerListeners.add(drawerToggle);

        // sync the toggle with the current drawer state
        View startDrawer = drawerToggle.drawerLayout.findDrawer(Gravity.START);
        // Matches the toggle's arrow to the drawer state at start: 1.0 when the start drawer is
        // already open, 0.0 otherwise.
        if (startDrawer != null && AppDrawerLayout.isDrawerOpen(startDrawer)) {
            drawerToggle.setPosition(1.0F);
        } else {
            drawerToggle.setPosition(0.0F);
        }
        // With the indicator enabled, the content description is the close text when the drawer is
        // open and the open text when it is closed. The warning about a hidden navigation icon is
        // logged once, guarded by warnedDisplayHomeAsUp.
        if (drawerToggle.drawerIndicatorEnabled) {
            androidx.appcompat.graphics.drawable.DrawerArrowDrawable arrowIcon = drawerToggle.arrowIcon;
            View drawerView = drawerToggle.drawerLayout.findDrawer(Gravity.START);
            int contentDescription = drawerView != null && AppDrawerLayout.isDrawerOpen(drawerView)
                    ? drawerToggle.closeDescription
                    : drawerToggle.openDescription;
            if (!drawerToggle.warnedDisplayHomeAsUp && !drawerToggle.actionBarDelegate.isNavigationVisible()) {
                Log.w("ActionBarDrawerToggle",
                        "DrawerToggle may not show up because NavigationIcon is not visible. You may need to call actionbar.setDisplayHomeAsUpEnabled(true);");
                drawerToggle.warnedDisplayHomeAsUp = true;
            }
            drawerToggle.actionBarDelegate.setUpIndicator(arrowIcon, contentDescription);
        }

        getSupportActionBar();
        // These calls run after the toggle has installed its arrow, so ic_menu replaces the arrow
        // as the home indicator.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_menu);

        navigationView = (NavigationView) findViewById(R.id.navigationView);

        // The header is the first header view of the NavigationView. The last-login, PIN-reset,
        // header image, profile image and display-name views are looked up inside it, not in the
        // activity layout.
        View navigationHeaderLayout = navigationView.getHeaderView(0);

        navigationView.setNavigationItemSelectedListener(this);

        serviceIcon1 = (ImageView) findViewById(R.id.serviceIcon1);
        serviceIcon2 = (ImageView) findViewById(R.id.serviceIcon2);
        serviceIcon3 = (ImageView) findViewById(R.id.serviceIcon3);
        serviceIcon4 = (ImageView) findViewById(R.id.serviceIcon4);
        serviceIcon5 = (ImageView) findViewById(R.id.serviceIcon5);
        serviceIcon6 = (ImageView) findViewById(R.id.serviceIcon6);
        serviceIcon7 = (ImageView) findViewById(R.id.serviceIcon7);
        serviceIcon8 = (ImageView) findViewById(R.id.serviceIcon8);
        serviceIcon9 = (ImageView) findViewById(R.id.serviceIcon9);

        serviceTitle1 = (TextView) findViewById(R.id.serviceTitle1);
        serviceTitle2 = (TextView) findViewById(R.id.serviceTitle2);
        serviceTitle3 = (TextView) findViewById(R.id.serviceTitle3);
        serviceTitle4 = (TextView) findViewById(R.id.serviceTitle4);
        serviceTitle5 = (TextView) findViewById(R.id.serviceTitle5);
        serviceTitle6 = (TextView) findViewById(R.id.serviceTitle6);
        serviceTitle7 = (TextView) findViewById(R.id.serviceTitle7);
        serviceTitle8 = (TextView) findViewById(R.id.serviceTitle8);
        serviceTitle9 = (TextView) findViewById(R.id.serviceTitle9);

        this.balanceText = (TextView) findViewById(R.id.balanceText);

        topUpButton = (ImageView) findViewById(R.id.topUpButton);

        // This view from the main layout is replaced at the later assignment with the header's
        // display-name view, which is the one setupDrawerMenu writes to.
        displayNameText = (TextView) findViewById(R.id.displayNameText);
        lastLoginText = (TextView) navigationHeaderLayout.findViewById(R.id.lastLoginText);
        lastPinResetText = (TextView) navigationHeaderLayout.findViewById(R.id.lastPinResetText);

        headerImage = (ImageView) navigationHeaderLayout.findViewById(R.id.headerImage);

        inviteImage = (ImageView) findViewById(R.id.inviteImage);
        inviteText = (TextView) findViewById(R.id.inviteText);

        bottomBadge1 = (ImageView) findViewById(R.id.bottomBadge1);
        bottomBadge2 = (ImageView) findViewById(R.id.bottomBadge2);
        bottomBadge3 = (ImageView) findViewById(R.id.bottomBadge3);
        bottomBadge4 = (ImageView) findViewById(R.id.bottomBadge4);

        profileImage = (ImageView) navigationHeaderLayout.findViewById(R.id.profileImage);
        // Taps on the drawer's profile picture go to ProfileImageClickListener rather than to
        // onClick.
        profileImage.setOnClickListener(new ProfileImageClickListener(this));

        displayNameText = (TextView) navigationHeaderLayout.findViewById(R.id.displayNameText);

        // The coordinator is found with an id from another package's R class; the popup code uses
        // the same id to post its show runnable.
        coordinatorLayout = (CoordinatorLayout) findViewById(com.drateria.sdk.fourf.ui.R.id.parent);

        versionText = (TextView) findViewById(R.id.versionText);
        rewardsLayout = (LinearLayout) findViewById(R.id.rewardsLayout);

        serviceTile1 = (View) findViewById(R.id.serviceTile1);
        serviceTile2 = (View) findViewById(R.id.serviceTile2);
        serviceTile3 = (View) findViewById(R.id.serviceTile3);
        serviceTile4 = (View) findViewById(R.id.serviceTile4);
        serviceTile5 = (View) findViewById(R.id.serviceTile5);
        serviceTile6 = (View) findViewById(R.id.serviceTile6);
        serviceTile7 = (View) findViewById(R.id.serviceTile7);
        serviceTile8 = (View) findViewById(R.id.serviceTile8);
        serviceTile9 = (View) findViewById(R.id.serviceTile9);

        // Badge 1 uses the indicatorView id. Drawer items inflated in setupDrawerMenu use that
        // same id for their own badge.
        serviceBadge1 = (ImageView) findViewById(R.id.indicatorView);
        serviceBadge2 = (ImageView) findViewById(R.id.serviceBadge2);
        serviceBadge3 = (ImageView) findViewById(R.id.serviceBadge3);
        serviceBadge4 = (ImageView) findViewById(R.id.serviceBadge4);
        serviceBadge5 = (ImageView) findViewById(R.id.serviceBadge5);
        serviceBadge6 = (ImageView) findViewById(R.id.serviceBadge6);
        serviceBadge7 = (ImageView) findViewById(R.id.serviceBadge7);
        serviceBadge8 = (ImageView) findViewById(R.id.serviceBadge8);
        serviceBadge9 = (ImageView) findViewById(R.id.serviceBadge9);

        categoryButton = (ImageView) findViewById(R.id.categoryButton);

        // Every tile goes to onClick, which tells them apart by view id and passes the tile to
        // MenuNavigator.openServiceItem.
        serviceTile1.setOnClickListener(this);
        serviceTile2.setOnClickListener(this);
        serviceTile3.setOnClickListener(this);
        serviceTile4.setOnClickListener(this);
        serviceTile5.setOnClickListener(this);
        serviceTile6.setOnClickListener(this);
        serviceTile7.setOnClickListener(this);
        serviceTile8.setOnClickListener(this);
        serviceTile9.setOnClickListener(this);

        topUpButton.setOnClickListener(this);

        rewardsLayout.setOnClickListener(this);
        inviteText.setOnClickListener(this);
        this.inviteImage.setOnClickListener(this);
        categoryButton.setOnClickListener(this);

        // The balance is turned into display text by a cached static method that takes a long.
        // showBalance uses the same cache key, so it reuses the Method resolved here.
        long balance = this.customerBalance;
        TextView balanceView = this.balanceText;
        CharSequence formattedBalance;
        try {
            Object[] args = {balance};
            Object formatMethod = ReflectionSupport.methodCache.get(-936918129);
            if (formatMethod == null) {
                char keyChar = (char) (-1 - TextUtils.lastIndexOf("", '0'));
                int keyOffset = Color.alpha(0) + 31;
                float complexToFloat = TypedValue.complexToFloat(0);
                formatMethod = ((Class) ReflectionSupport.resolveClass(keyChar, keyOffset,
                        86 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1)))
                        .getMethod("getDrawableState", long.class);
                ReflectionSupport.methodCache.put(-936918129, formatMethod);
            }
            formattedBalance = (CharSequence) ((Method) formatMethod).invoke(null, args);
        } catch (Throwable thrown) {
            throw unwrapInvocation(thrown);
        }
        balanceView.setText(formattedBalance);

        // A stored base64 profile image is decoded and shown in the header; with none stored, the
        // image keeps its layout default.
        if (MainApplication.getProfileImage() != null) {
            Bitmap bmp = decodeBase64Image(MainApplication.getProfileImage());
            profileImage.setImageBitmap(bmp);
        }

        bottomNavigation = (BottomNavigationView) findViewById(R.id.bottomNavigation);

        // A null tint list lets the bottom icons keep their own colours, since the bitmaps loaded
        // below would otherwise be tinted.
        bottomNavigation.setItemIconTintList(null);
        bottomNavigation.setOnNavigationItemSelectedListener(this);
        List<MenuCategory> menuList = MainApplication.getBottomMenus();
        // The menu is cleared only when there is something to show. With a null or empty list, the
        // items from the layout stay.
        if (menuList != null && menuList.size() != 0) {
            Menu menu = bottomNavigation.getMenu();
            menu.clear();

            // There are min(size + 1, 6) slots, and slot 2 is a placeholder, so at most five
            // models are shown. A single model takes slot 0 alone, with no placeholder. For 5 models, slots 0 and 1 take models 0 and 1, slot 2 is the
            // placeholder, and slots 3, 4 and 5 take models 2, 3 and 4.
            for (int i = 0; i < menuList.size() + (menuList.size() >= 2 ? 1 : 0) && i < 6; i++) {
                MenuCategory menuModel;

                // position 2 holds an empty placeholder item
                if (i == 2) {
                    // The placeholder gets item id 34443 and an empty title. continue skips the
                    // action view, badge and icon, so slot 2 has none of them.
                    menu.add(Menu.NONE, 34443, i, "");
                    continue;
                } else if (i < 2) menuModel = menuList.get(i);
                else menuModel = menuList.get(i - 1);

                // The item id is the category number, so handlers can tell items apart by
                // getItemId or by the tags below.
                menu.add(Menu.NONE, menuModel.menuCategory, i, menuModel.menuCategoryName);
                // A bare View serves only as a carrier for tags. onNavigationItemSelected passes
                // this action view to MenuNavigator.openDrawerItem, which is how a bottom tap
                // reaches the category data.
                View itemView = new View(DashboardActivity.this);

                // Only category 2100 stores its active flag in MainApplication.
                if (menuModel.menuCategory == 2100)
                    MainApplication.setCategoryActive(menuModel.active);

                // The tag keys hold the name, the category and the description. setupDrawerMenu
                // uses the same keys for drawer items, and bindMenuItem uses two of them for
                // tiles.
                itemView.setTag(2131363279, menuModel.menuCategoryName);
                itemView.setTag(2131363278, menuModel.menuCategory);
                itemView.setTag(2131363277, menuModel.menuCategoryDesc);

                // Items are added with order i into a cleared menu, so position i is the item just
                // added.
                menu.getItem(i).setActionView(itemView);

                // Each slot-specific block loads the model's tag image into the matching bottom
                // badge and makes it visible, or hides the badge when there is no tag.
                if (i == 0) {
                    if (menuModel.tag != null) {
                        // The tag path becomes a loadable URL through a cached static method named
                        // dispatchDisplayHint. Every use in this class shares one cache key, so
                        // only the first call to find the cache empty resolves it, whatever
                        // resolve arguments that block carries.
                        ImageRequest<Bitmap> tagRequest = (ImageRequest) Glide.with(getApplicationContext())
                                .asBitmap().withDefaults();
                        String tagPath = menuModel.tag;
                        String tagUrl;
                        try {
                            Object[] args = {tagPath};
                            Object urlMethod = ReflectionSupport.methodCache.get(537571333);
                            if (urlMethod == null) {
                                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                urlMethod = ((Class) ReflectionSupport.resolveClass((char) (complexToFraction > 0.0F
                                        ? 1 : complexToFraction == 0.0F ? 0 : -1),
                                        31 - (android.os.Process.myTid() >> 22),
                                        86 - ExpandableListView.getPackedPositionType(0L)))
                                        .getMethod("dispatchDisplayHint", String.class);
                                ReflectionSupport.methodCache.put(537571333, urlMethod);
                            }
                            tagUrl = (String) ((Method) urlMethod).invoke(null, args);
                        } catch (Throwable thrown) {
                            throw unwrapInvocation(thrown);
                        }
                        tagRequest.load(tagUrl).into(bottomBadge1);
                        bottomBadge1.setVisibility(View.VISIBLE);
                    } else {
                        bottomBadge1.setVisibility(View.GONE);
                    }
                }
                if (i == 1) {
                    if (menuModel.tag != null) {
                        ImageRequest<Bitmap> tagRequest = (ImageRequest) Glide.with(getApplicationContext())
                                .asBitmap().withDefaults();
                        String tagPath = menuModel.tag;
                        String tagUrl;
                        try {
                            Object[] args = {tagPath};
                            Object urlMethod = ReflectionSupport.methodCache.get(537571333);
                            if (urlMethod == null) {
                                char keyChar = (char) (48 - AndroidCharacter.getMirror('0'));
                                int keyOffset = (byte) KeyEvent.getModifierMetaStateMask() + 32;
                                float length = PointF.length(0.0F, 0.0F);
                                urlMethod = ((Class) ReflectionSupport.resolveClass(keyChar, keyOffset,
                                        86 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1)))
                                        .getMethod("dispatchDisplayHint", String.class);
                                ReflectionSupport.methodCache.put(537571333, urlMethod);
                            }
                            tagUrl = (String) ((Method) urlMethod).invoke(null, args);
                        } catch (Throwable thrown) {
                            throw unwrapInvocation(thrown);
                        }
                        tagRequest.load(tagUrl).into(bottomBadge2);
                        bottomBadge2.setVisibility(View.VISIBLE);
                    } else {
                        bottomBadge2.setVisibility(View.GONE);
                    }
                }
                if (i == 3) {
                    if (menuModel.tag != null) {
                        ImageRequest<Bitmap> tagRequest = (ImageRequest) Glide.with(getApplicationContext())
                                .asBitmap().withDefaults();
                        String tagPath = menuModel.tag;
                        String tagUrl;
                        try {
                            Object[] args = {tagPath};
                            Object urlMethod = ReflectionSupport.methodCache.get(537571333);
                            if (urlMethod == null) {
                                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                urlMethod = ((Class) ReflectionSupport.resolveClass((char) (complexToFraction > 0.0F
                                        ? 1 : complexToFraction == 0.0F ? 0 : -1),
                                        31 - Drawable.resolveOpacity(0, 0),
                                        (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 86))
                                        .getMethod("dispatchDisplayHint", String.class);
                                ReflectionSupport.methodCache.put(537571333, urlMethod);
                            }
                            tagUrl = (String) ((Method) urlMethod).invoke(null, args);
                        } catch (Throwable thrown) {
                            throw unwrapInvocation(thrown);
                        }
                        tagRequest.load(tagUrl).into(bottomBadge3);
                        bottomBadge3.setVisibility(View.VISIBLE);
                    } else {
                        bottomBadge3.setVisibility(View.GONE);
                    }
                }
                if (i == 4) {
                    if (menuModel.tag != null) {
                        ImageRequest<Bitmap> tagRequest = (ImageRequest) Glide.with(getApplicationContext())
                                .asBitmap().withDefaults();
                        String tagPath = menuModel.tag;
                        String tagUrl;
                        try {
                            Object[] args = {tagPath};
                            Object urlMethod = ReflectionSupport.methodCache.get(537571333);
                            if (urlMethod == null) {
                                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                char keyChar = (char) (complexToFraction > 0.0F ? 1
                                        : complexToFraction == 0.0F ? 0 : -1);
                                int keyOffset = 31 - TextUtils.getOffsetAfter("", 0);
                                long elapsedRealtime = SystemClock.elapsedRealtime();
                                urlMethod = ((Class) ReflectionSupport.resolveClass(keyChar, keyOffset,
                                        (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 85))
                                        .getMethod("dispatchDisplayHint", String.class);
                                ReflectionSupport.methodCache.put(537571333, urlMethod);
                            }
                            tagUrl = (String) ((Method) urlMethod).invoke(null, args);
                        } catch (Throwable thrown) {
                            throw unwrapInvocation(thrown);
                        }
                        tagRequest.load(tagUrl).into(bottomBadge4);
                        bottomBadge4.setVisibility(View.VISIBLE);
                    } else {
                        bottomBadge4.setVisibility(View.GONE);
                    }
                }

                // Every non-placeholder slot loads its icon from the model's image path.
                // MenuIconTarget receives the bitmap for slot i on the main executor and sets it
                // on that menu item.
                ImageRequest<Bitmap> iconRequest = (ImageRequest) Glide.with(getApplicationContext())
                        .asBitmap().withDefaults();
                String menuImagePath = menuModel.menuImagePath;
                String iconUrl;
                try {
                    Object[] args = {menuImagePath};
                    Object urlMethod = ReflectionSupport.methodCache.get(537571333);
                    if (urlMethod == null) {
                        urlMethod = ((Class) ReflectionSupport.resolveClass((char) ((byte) KeyEvent.getModifierMetaStateMask()
                                + 1), 31 - (KeyEvent.getMaxKeyCode() >> 16), 86 - Color.alpha(0)))
                                .getMethod("dispatchDisplayHint", String.class);
                        ReflectionSupport.methodCache.put(537571333, urlMethod);
                    }
                    iconUrl = (String) ((Method) urlMethod).invoke(null, args);
                } catch (Throwable thrown) {
                    throw unwrapInvocation(thrown);
                }
                ImageRequest cachedRequest = (ImageRequest) iconRequest.load(iconUrl)
                        .diskCache(CachePolicy.DEFAULT);
                cachedRequest.intoTarget(new MenuIconTarget(this, menu, i), null, cachedRequest,
                        CallbackExecutors.main());
            }
        }

        List telcoList = MainApplication.getBanners();
        // The banner pager is set up only when MainApplication holds at least one banner;
        // otherwise bannerSlider stays null.
        if (telcoList != null && telcoList.size() > 0) {
            bannerSlider = (BannerView) findViewById(R.id.bannerSlider);
            BannerPagerAdapter viewPagerAdapter = new BannerPagerAdapter(this);
            bannerSlider.setAdapter(viewPagerAdapter);
            if (telcoList != null) {
                BannerPagerAdapter adapter = viewPagerAdapter;
                // The adapter gets its own copy of the list, so later changes to MainApplication's
                // list do not reach the pager.
                adapter.items = new ArrayList<>(telcoList);
                // The registered DataSetObserver is notified while holding the adapter's lock, and
                // then the adapter's observable is notified as well.
                synchronized (adapter) {
                    DataSetObserver observer = adapter.dataSetObserver;
                    if (observer != null) {
                        observer.onChanged();
                    }
                }
                adapter.observable.notifyChanged();
                BannerView pageSlider = adapter.bannerView;
                if (pageSlider != null) {
                    int adSize = telcoList.size();
                    if (adSize != 0) {
                        // The pager starts at banner count × 1000, for example page 3000 for three
                        // banners. The indicator is told the real count, 3.
                        pageSlider.viewPager.setCurrentItem(adSize * 1000);
                        pageSlider.indicator.setViewPager(pageSlider.viewPager, adSize);
                    }
                }
            }
            // Banner taps go to PromotionBannerClickListener, set after the data is in place.
            viewPagerAdapter.clickListener = new PromotionBannerClickListener(this);
        }

        List<MenuCategory> menuServiceList = MainApplication.getServiceMenus();
        if (menuServiceList != null && menuServiceList.size() > 0) {
            // Entries past the ninth fall into the default case and are ignored. A null entry
            // makes its tile INVISIBLE, so it keeps its place in the grid. Tiles past the end of
            // the list keep their layout visibility.
            for (int i = 0; i < menuServiceList.size(); i++) {
                switch (i) {
                    case 0:
                        if (menuServiceList.get(i) != null) {
                            serviceTile1.setVisibility(View.VISIBLE);
                            bindMenuItem(serviceTile1, serviceIcon1, serviceTitle1, menuServiceList.get(i), serviceBadge1);
                        } else {
                            serviceTile1.setVisibility(View.INVISIBLE);
                        }
                        break;
                    case 1:
                        if (menuServiceList.get(i) != null) {
                            serviceTile2.setVisibility(View.VISIBLE);
                            bindMenuItem(serviceTile2, serviceIcon2, serviceTitle2, menuServiceList.get(i), serviceBadge2);
                        } else {
                            serviceTile2.setVisibility(View.INVISIBLE);
                        }
                        break;
                    case 2:
                        if (menuServiceList.get(i) != null) {
                            serviceTile3.setVisibility(View.VISIBLE);
                            bindMenuItem(serviceTile3, serviceIcon3, serviceTitle3, menuServiceList.get(i), serviceBadge3);
                        } else {
                            serviceTile3.setVisibility(View.INVISIBLE);
                        }
                        break;
                    case 3:
                        if (menuServiceList.get(i) != null) {
                            serviceTile4.setVisibility(View.VISIBLE);
                            bindMenuItem(serviceTile4, serviceIcon4, serviceTitle4, menuServiceList.get(i), serviceBadge4);
                        } else {
                            serviceTile4.setVisibility(View.INVISIBLE);
                        }
                        break;
                    case 4:
                        if (menuServiceList.get(i) != null) {
                            serviceTile5.setVisibility(View.VISIBLE);
                            bindMenuItem(serviceTile5, serviceIcon5, serviceTitle5, menuServiceList.get(i), serviceBadge5);
                        } else {
                            serviceTile5.setVisibility(View.INVISIBLE);
                        }
                        break;
                    case 5:
                        if (menuServiceList.get(i) != null) {
                            serviceTile6.setVisibility(View.VISIBLE);
                            bindMenuItem(serviceTile6, serviceIcon6, serviceTitle6, menuServiceList.get(i), serviceBadge6);
                        } else {
                            serviceTile6.setVisibility(View.INVISIBLE);
                        }
                        break;
                    case 6:
                        if (menuServiceList.get(i) != null) {
                            serviceTile7.setVisibility(View.VISIBLE);
                            // Binding the seventh tile first hides tiles 8 and 9. Cases 7 and 8
                            // show them again when those entries exist, so with exactly seven
                            // services the last row shows one tile.
                            serviceTile8.setVisibility(View.INVISIBLE);
                            serviceTile9.setVisibility(View.INVISIBLE);
                            bindMenuItem(serviceTile7, serviceIcon7, serviceTitle7, menuServiceList.get(i), serviceBadge7);
                        } else {
                            serviceTile7.setVisibility(View.INVISIBLE);
                        }
                        break;
                    case 7:
                        if (menuServiceList.get(i) != null) {
                            serviceTile8.setVisibility(View.VISIBLE);
                            bindMenuItem(serviceTile8, serviceIcon8, serviceTitle8, menuServiceList.get(i), serviceBadge8);
                        } else {
                            serviceTile8.setVisibility(View.INVISIBLE);
                        }
                        break;
                    case 8:
                        if (menuServiceList.get(i) != null) {
                            serviceTile9.setVisibility(View.VISIBLE);
                            bindMenuItem(serviceTile9, serviceIcon9, serviceTitle9, menuServiceList.get(i), serviceBadge9);
                        } else {
                            serviceTile9.setVisibility(View.INVISIBLE);
                        }
                        break;
                    default:
                        break;
                }
            }
        }

        List<SplashScreenBean> mServicesList = MainApplication.getPopupServices();
        if (mServicesList != null && mServicesList.size() != 0) {
            // Each popup service gets its own full-screen PopupWindow, so several entries produce
            // several popups, each with its own close button.
            for (int i = 0; i < mServicesList.size(); i++) {
                LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
                View layout = inflater.inflate(R.layout.view_dashboard_activity, null);
                ImageView mServiceImage = (ImageView) layout.findViewById(R.id.mServiceImage);
                ImageRequest<Bitmap> imageRequest = (ImageRequest) Glide.with(MainApplication.getInstance())
                        .asBitmap().withDefaults();
                String imagePath = mServicesList.get(i).imagePath;
                String imageUrl;
                try {
                    Object[] args = {imagePath};
                    Object urlMethod = ReflectionSupport.methodCache.get(537571333);
                    if (urlMethod == null) {
                        urlMethod = ((Class) ReflectionSupport.resolveClass((char) (TextUtils.indexOf("", '0') + 1),
                                30 - (byte) KeyEvent.getModifierMetaStateMask(),
                                134 - AndroidCharacter.getMirror('0')))
                                .getMethod("dispatchDisplayHint", String.class);
                        ReflectionSupport.methodCache.put(537571333, urlMethod);
                    }
                    imageUrl = (String) ((Method) urlMethod).invoke(null, args);
                } catch (Throwable thrown) {
                    throw unwrapInvocation(thrown);
                }
                ImageRequest cachedRequest = (ImageRequest) imageRequest.load(imageUrl)
                        .diskCache(CachePolicy.DEFAULT);
                // The popup image is filled by BottomNavBackgroundTarget on the main executor,
                // after the window has been created.
                cachedRequest.intoTarget(new BottomNavBackgroundTarget(this, mServiceImage), null, cachedRequest,
                        CallbackExecutors.main());
                ImageButton close = (ImageButton) layout.findViewById(pk.ixrorix.com.R.id.btnClose);
                PopupWindow popupWindow = new PopupWindow(layout, ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT);
                try {
                    // A cached static method named cancel receives the image view and the close
                    // button before the popup is shown.
                    Object[] args = {mServiceImage, close};
                    Object popupMethod = ReflectionSupport.methodCache.get(-99018510);
                    if (popupMethod == null) {
                        popupMethod = ((Class) ReflectionSupport.resolveClass((char) (-1 - TextUtils.indexOf("", '0', 0)),
                                (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 31,
                                85 - ImageFormat.getBitsPerPixel(0)))
                                .getMethod("cancel", View.class, View.class);
                        ReflectionSupport.methodCache.put(-99018510, popupMethod);
                    }
                    ((Method) popupMethod).invoke(null, args);
                } catch (Throwable thrown) {
                    throw unwrapInvocation(thrown);
                }
                popupWindow.setTouchable(true);
                // Showing is posted to the parent view's queue, so it runs after onCreate has
                // returned and the window is attached.
                findViewById(com.drateria.sdk.fourf.ui.R.id.parent).post(new PopupShowRunnable(this, popupWindow));

                // The tags carry the category, parent category, name and telco id that
                // PopupServiceClickListener reads when the image is tapped.
                mServiceImage.setTag(2131363278, mServicesList.get(i).menuCategory);
                mServiceImage.setTag(2131363280, mServicesList.get(i).parentCategory);
                mServiceImage.setTag(2131363279, mServicesList.get(i).menuName);
                mServiceImage.setTag(2131363291, mServicesList.get(i).telcoId);

                // The close button dismisses only its own window. Tapping the image goes to
                // PopupServiceClickListener with the window and the image.
                close.setOnClickListener(new PopupClickListener(popupWindow));
                mServiceImage.setOnClickListener(new PopupServiceClickListener(this, popupWindow, mServiceImage));
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // handling fingerprint reading results
        if (requestCode == fingerprintRequestCode && (data != null)) {
            // The code from the extra defaults to -1, and only a positive code is looked up in
            // ResultIPC. Zero or a missing code shows the bare error toast.
            int responseCode = data.getIntExtra("fingerprint_response_code", -1);

            if (responseCode > 0) {
                FingerprintResponse response = ResultIPC.getInstance()
                        .getFingerprintResponse(responseCode);

                // Success requires both a stored response and an activity result code equal to the
                // code of SUCCESS_WSQ_EXPORT. Any other result with a response shows that
                // response's message.
                if (response != null && resultCode == FingerprintResponse.Response.SUCCESS_WSQ_EXPORT.getResponseCode()) {
                    wsqList = response.getWsqList();
                    drawerLayout.closeDrawer(Gravity.START);
                    // The exported list must hold at least one finger here. Entry 0 is sent now,
                    // and wsqIndex, normally 1 at this point, picks the next entry after a reply.
                    int fingerIdx = wsqList.get(0).getFingerPositionCode();
                    String wsq = wsqList.get(0).getBinaryBase64ObjectWSQ();
                    verifyFinger(String.valueOf(fingerIdx), wsq);
                } else if (response != null) {
                    String responseMessage = response.getResponse().getResponseMessage();
                    Toast.makeText(this, "Error Occur: " + responseMessage, Toast.LENGTH_SHORT).show();
                }
            } else {
                Toast.makeText(this, "Error Occur: ", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Fills one service tile. fingerprintController receives the tags that
     * MenuNavigator.openServiceItem reads in onClick, imgprint the icon, t the category name, and
     * tag the optional badge image.
     */
    private void bindMenuItem(View fingerprintController, ImageView imgprint, TextView t, MenuCategory menuModel, ImageView tag) {
        ImageRequest<Bitmap> iconRequest = (ImageRequest) Glide.with(this).asBitmap()
                .diskCache(CachePolicy.DEFAULT);
        String menuImagePath = menuModel.menuImagePath;
        String iconUrl;
        try {
            Object[] args = {menuImagePath};
            Object urlMethod = ReflectionSupport.methodCache.get(537571333);
            if (urlMethod == null) {
                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                urlMethod = ((Class) ReflectionSupport.resolveClass((char) ((globalActionKeyTimeout < 0L ? -1
                        : globalActionKeyTimeout == 0L ? 0 : 1) - 1), KeyEvent.normalizeMetaState(0) + 31,
                        86 - TextUtils.indexOf("", "", 0))).getMethod("dispatchDisplayHint", String.class);
                ReflectionSupport.methodCache.put(537571333, urlMethod);
            }
            iconUrl = (String) ((Method) urlMethod).invoke(null, args);
        } catch (Throwable thrown) {
            throw unwrapInvocation(thrown);
        }
        iconRequest.load(iconUrl).into(imgprint);
        // The category, name and disclaimer tags are set on the tile itself, because that is the
        // view onClick passes on.
        fingerprintController.setTag(2131363278, menuModel.menuCategory);
        fingerprintController.setTag(2131363279, menuModel.menuCategoryName);
        fingerprintController.setTag(2131363276, menuModel.disclaimerText);

        t.setText(menuModel.menuCategoryName);

        // The badge is made visible before its image loads, and it is hidden when the model has no
        // tag.
        if (menuModel.tag != null) {
            tag.setVisibility(View.VISIBLE);
            ImageRequest<Bitmap> tagRequest = (ImageRequest) Glide.with(this).asBitmap().withDefaults();
            String tagPath = menuModel.tag;
            String tagUrl;
            try {
                Object[] args = {tagPath};
                Object urlMethod = ReflectionSupport.methodCache.get(537571333);
                if (urlMethod == null) {
                    long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                    urlMethod = ((Class) ReflectionSupport.resolveClass((char) ((packedPositionForChild < 0L ? -1
                            : packedPositionForChild == 0L ? 0 : 1) + 1),
                            (ViewConfiguration.getTouchSlop() >> 8) + 31,
                            86 - (ViewConfiguration.getScrollBarFadeDuration() >> 16)))
                            .getMethod("dispatchDisplayHint", String.class);
                    ReflectionSupport.methodCache.put(537571333, urlMethod);
                }
                tagUrl = (String) ((Method) urlMethod).invoke(null, args);
            } catch (Throwable thrown) {
                throw unwrapInvocation(thrown);
            }
            tagRequest.load(tagUrl).into(tag);
        } else {
            tag.setVisibility(View.GONE);
        }
    }

    @Override
    public void onBackPressed() {
        // An open drawer is closed first. Otherwise the home screen is started instead of
        // finishing this activity, so the dashboard stays in its task.
        View drawerView = drawerLayout.findDrawer(Gravity.START);
        if (drawerView != null && AppDrawerLayout.isDrawerOpen(drawerView)) {
            drawerLayout.closeDrawer(Gravity.START);
        } else {
            Intent i = new Intent(Intent.ACTION_MAIN);
            i.addCategory(Intent.CATEGORY_HOME);
            i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(i);
        }
    }

    /**
     * Rebuilds the drawer from a user model and refreshes the header. onResume calls it with the
     * cached MainApplication.drawerData on API 24 and above, and verifyFinger calls it after a
     * successful removal.
     */
    public final void setupDrawerMenu(UserProfile drawerItemModel) throws GeneralSecurityException, IOException {
        NavigationView navigationView = (NavigationView) findViewById(R.id.navigationView);
        List<MenuCategory> menuList = drawerItemModel.allowedMenusList;
        MenuNavigator.reset();

        // The allowed menus are stored first, because the item loop below reads them back from
        // MainApplication.
        MainApplication.setAllowedMenus(menuList);
        List<MenuCategory> mServicesList = MenuNavigator.filterServices(menuList);

        // Service menus are replaced only when the filter returns at least one entry; otherwise
        // the previous service list stays.
        if (mServicesList != null && mServicesList.size() > 0) {
            MenuNavigator.saveServices(mServicesList);
            MainApplication.setServiceMenus(mServicesList);
        }

        Menu menu = navigationView.getMenu();
        menu.clear();

        // The code relies on the NavigationView's first child being the RecyclerView that displays
        // its menu.
        RecyclerView navigationMenuView = (RecyclerView) navigationView.getChildAt(0);

        navigationMenuView.removeItemDecoration(menuDivider);
        // Orientation 1 is DividerItemDecoration.VERTICAL. The new divider is stored in
        // menuDivider before it is attached, so the next rebuild can remove it.
        DividerItemDecoration divider = menuDivider = new DividerItemDecoration(this.getApplicationContext(), 1);
        Drawable mDrawable = this.getApplicationContext().getResources().getDrawable(R.drawable.menu_divider);
        // A missing drawable stops the rebuild with IllegalArgumentException before anything is
        // attached to the list.
        if (mDrawable == null) {
            throw new IllegalArgumentException("Drawable cannot be null.");
        }
        divider.setDrawable(mDrawable);
        navigationMenuView.addItemDecoration(menuDivider);

        List<MenuCategory> allowedMenusList = MainApplication.getAllowedMenus();
        // The loop uses MainApplication.getAllowedMenus(), which was just set from this model. The index i
        // becomes the item order, so skipped items leave gaps but keep the relative order.
        for (int i = 0; i < allowedMenusList.size(); i++) {
            MenuCategory menuModel = allowedMenusList.get(i);
            // category 690 is only listed when the device check allows it
            if (isBankTransferSupported() || menuModel.menuCategory != 690) {
                View itemView = View.inflate(DashboardActivity.this, R.layout.view_dashboard_activity_2, null);

                ImageView imageView = (ImageView) itemView.findViewById(R.id.indicatorView);

                itemView.setTag(2131363279, menuModel.menuCategoryName);
                itemView.setTag(2131363278, menuModel.menuCategory);
                itemView.setTag(2131363277, menuModel.menuCategoryDesc);

                // The display names of categories 1200 and 700 are stored. verifyFinger later
                // checks the stored category-700 name before rebuilding the drawer.
                if (menuModel.menuCategory == 1200)
                    MainApplication.setSavingAccountName(menuModel.menuCategoryName);
                else if (menuModel.menuCategory == 700) {
                    MainApplication.setCreditFacilityName(menuModel.menuCategoryName);
                }

                // Items are added with order i, and the inflated view becomes the action view that
                // onNavigationItemSelected hands to MenuNavigator.
                MenuItem item = menu.add(Menu.NONE, menuModel.menuCategory, i, menuModel.menuCategoryName);
                item.setActionView(itemView);

                ImageRequest<Bitmap> iconRequest = (ImageRequest) Glide.with(getApplicationContext())
                        .asBitmap().withDefaults();
                String menuImagePath = menuModel.menuImagePath;
                String iconUrl;
                try {
                    Object[] args = {menuImagePath};
                    Object urlMethod = ReflectionSupport.methodCache.get(537571333);
                    if (urlMethod == null) {
                        urlMethod = ((Class) ReflectionSupport.resolveClass((char) KeyEvent.getDeadChar(0, 0),
                                (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 31,
                                (ViewConfiguration.getLongPressTimeout() >> 16) + 86))
                                .getMethod("dispatchDisplayHint", String.class);
                        ReflectionSupport.methodCache.put(537571333, urlMethod);
                    }
                    iconUrl = (String) ((Method) urlMethod).invoke(null, args);
                } catch (Throwable thrown) {
                    throw unwrapInvocation(thrown);
                }
                ImageRequest cachedRequest = (ImageRequest) iconRequest.load(iconUrl)
                        .diskCache(CachePolicy.DEFAULT);
                // The icon is set on the captured MenuItem when the bitmap arrives on the main
                // executor; clearing leaves the icon unchanged.
                cachedRequest.intoTarget(new ImageTarget() {
                            @Override
                            public final void onImageReady(Object resource) {
                                Bitmap bitmap = (Bitmap) resource;
                                item.setIcon(new BitmapDrawable(getResources(), bitmap));
                            }

                            @Override
                            public final void onImageCleared(Drawable placeholder) {
                            }
                        }, null, cachedRequest,
                        CallbackExecutors.main());

                // The drawer item's badge is the indicatorView in its inflated layout, shown with
                // the tag image or hidden.
                if (menuModel.tag != null) {
                    imageView.setVisibility(View.VISIBLE);

                    ImageRequest<Bitmap> tagRequest = (ImageRequest) Glide.with(getApplicationContext())
                            .asBitmap().withDefaults();
                    String tagPath = menuModel.tag;
                    String tagUrl;
                    try {
                        Object[] args = {tagPath};
                        Object urlMethod = ReflectionSupport.methodCache.get(537571333);
                        if (urlMethod == null) {
                            urlMethod = ((Class) ReflectionSupport.resolveClass((char) ((byte) KeyEvent.getModifierMetaStateMask()
                                    + 1), 31 - View.getDefaultSize(0, 0),
                                    (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 86))
                                    .getMethod("dispatchDisplayHint", String.class);
                            ReflectionSupport.methodCache.put(537571333, urlMethod);
                        }
                        tagUrl = (String) ((Method) urlMethod).invoke(null, args);
                    } catch (Throwable thrown) {
                        throw unwrapInvocation(thrown);
                    }
                    tagRequest.load(tagUrl).into(imageView);
                } else {
                    imageView.setVisibility(View.GONE);
                }
            }
        }

        List<ProfilePicture> displayPicture = drawerItemModel.displayPicture;

        // Only the first picture is used. It is stored in MainApplication and replaces the image
        // shown in onCreate.
        if (displayPicture != null && displayPicture.size() > 0) {
            MainApplication.setDisplayPicture(drawerItemModel.displayPicture.get(0));
            Bitmap bmp = decodeBase64Image(drawerItemModel.displayPicture.get(0).content);
            profileImage.setImageBitmap(bmp);
        }

        TextView versionView = this.versionText;
        String versionName;
        try {
            Object[] args = {this};
            Object versionMethod = ReflectionSupport.methodCache.get(1072073211);
            if (versionMethod == null) {
                // The version text comes from a cached static method that takes a Context, and it
                // is shown as "Version " followed by the returned string.
                versionMethod = ((Class) ReflectionSupport.resolveClass((char) (-1 - ImageFormat.getBitsPerPixel(0)),
                        (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 31,
                        86 - (ViewConfiguration.getDoubleTapTimeout() >> 16)))
                        .getMethod("setSplashScreenMessageColor", Context.class);
                ReflectionSupport.methodCache.put(1072073211, versionMethod);
            }
            versionName = (String) ((Method) versionMethod).invoke(null, args);
        } catch (Throwable thrown) {
            throw unwrapInvocation(thrown);
        }
        versionView.setText("Version " + versionName);

        // Null header fields leave the previous text, so a partial model does not blank the
        // header.
        if (drawerItemModel.lastLogin != null) {
            lastLoginText.setText("Last Login: " + DateFormatter.format(drawerItemModel.lastLogin));
        }

        if (drawerItemModel.lastPinChange != null) {
            lastPinResetText.setText("Last MPIN Reset: " + DateFormatter.format(drawerItemModel.lastPinChange));
        }

        if (drawerItemModel.displayName != null) {
            displayNameText.setText(drawerItemModel.displayName);
        }

        try {
            // If startService throws, API 26 and above retry as a foreground service. On older
            // versions the exception is dropped and no service is started.
            startService(new Intent(this, AccountsService.class));
        } catch (Exception e) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                startForegroundService(new Intent(this, AccountsService.class));
            }
        }

        if (refreshEvents != null) {
            // Updates from the service's subject are delivered on the observe scheduler to
            // RefreshConsumer, and the handle is kept in refreshSubscription.
            refreshSubscription = refreshEvents.getSubject()
                    .observeOn(GifImageView.setSplashScreenMessageColor()).subscribe(new RefreshConsumer(this));
        }
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        // Taps within 500 ms of the previous one are ignored. lastEventTime is shared with
        // onClick, so a drawer tap also blocks a button tap for that time. Returning true still
        // marks the item as handled.
        if (SystemClock.elapsedRealtime() - lastEventTime < 500L) return true;
        // The timestamp is stored before dispatch, so a second tap arriving while the first is
        // still being handled is also dropped.
        lastEventTime = SystemClock.elapsedRealtime();
        MenuNavigator.openDrawerItem(this,
                item.getActionView());

        // The drawer is closed for bottom-bar taps too, since both menus arrive here.
        drawerLayout.closeDrawer(Gravity.START);
        return true;
    }

    /**
     * Static helper that dismisses the given popup window.
     */
    static void dismissPopup(PopupWindow window) {
        window.dismiss();
    }

    @Override
    public void onClick(View view) {
        // The same 500 ms guard as in onNavigationItemSelected applies, using the shared
        // lastEventTime.
        if (SystemClock.elapsedRealtime() - lastEventTime < 500L) return;
        // The timestamp is taken before the switch, so even ids that fall into the default case
        // start a new 500 ms window.
        lastEventTime = SystemClock.elapsedRealtime();
        switch (view.getId()) {
            case R.id.topUpButton: {
                // The top-up path shows the progress dialog, then asks the account-type service
                // about a wallet rather than a bank account. The reply goes to BalanceCallback.
                showProgressDialog(this);
                BalanceInquiryRequest accountTypeRequest = new BalanceInquiryRequest();
                accountTypeRequest.bankAccount = Boolean.FALSE;
                accountTypeRequest.wallet = Boolean.TRUE;
                CompositeDisposable disposableBag = disposables;
                ApiService apiService;
                try {
                    Object[] args = {this};
                    Object clientMethod = ReflectionSupport.methodCache.get(1512912866);
                    if (clientMethod == null) {
                        // Same two-step service lookup as in onCreate. The shared cache keys mean
                        // these resolve arguments are used only if this is the first lookup since
                        // start.
                        clientMethod = ((Class) ReflectionSupport.resolveClass((char) TextUtils.indexOf("", "", 0),
                                48 - (ViewConfiguration.getFadingEdgeLength() >> 16),
                                19 - TextUtils.indexOf("", '0', 0, 0))).getMethod("getObbDir", Context.class);
                        ReflectionSupport.methodCache.put(1512912866, clientMethod);
                    }
                    Object client = ((Method) clientMethod).invoke(null, args);
                    Object serviceMethod = ReflectionSupport.methodCache.get(-1440637462);
                    if (serviceMethod == null) {
                        serviceMethod = ((Class) ReflectionSupport.resolveClass((char) (ViewConfiguration.getFadingEdgeLength()
                                >> 16), (android.os.Process.getThreadPriority(0) + 20 >> 6) + 48,
                                (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 20))
                                .getMethod("getObbDir", null);
                        ReflectionSupport.methodCache.put(-1440637462, serviceMethod);
                    }
                    apiService = (ApiService) ((Method) serviceMethod).invoke(client, null);
                } catch (Throwable thrown) {
                    throw unwrapInvocation(thrown);
                }
                getNotification accountCall = apiService.checkAccountType(accountTypeRequest);
                TaskScheduler scheduler = SchedulerProvider.background();
                if (scheduler == null) {
                    throw new NullPointerException("scheduler is null");
                }
                disposableBag.add((AndroidExecutorsUIThreadExecutor) new SubscribeOnSource<>(accountCall, scheduler)
                        .observeOn(GifImageView.setSplashScreenMessageColor())
                        .subscribe(new BalanceCallback(this, DashboardActivity.this)));
                break;
            }

            case R.id.categoryButton: {
                Intent i = new Intent(this, FingerSelectActivity.class);
                String categoryName;
                try {
                    // The category name comes from a string resource fetched through a cached
                    // static method taking an int. The same cache key serves the invite case and
                    // verifyFinger.
                    Object[] args = {2131952050};
                    Object stringMethod = ReflectionSupport.methodCache.get(1902832224);
                    if (stringMethod == null) {
                        char keyChar = (char) (ViewConfiguration.getTapTimeout() >> 16);
                        int keyOffset = TextUtils.indexOf("", "", 0) + 31;
                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                        stringMethod = ((Class) ReflectionSupport.resolveClass(keyChar, keyOffset,
                                87 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1)))
                                .getMethod("setSplashScreenMessageColor", int.class);
                        ReflectionSupport.methodCache.put(1902832224, stringMethod);
                    }
                    categoryName = (String) ((Method) stringMethod).invoke(null, args);
                } catch (Throwable thrown) {
                    throw unwrapInvocation(thrown);
                }
                // FingerSelectActivity is opened with fixed ids: parent category 2000 and category
                // 1404.
                i.putExtra("category_name", categoryName);
                i.putExtra("parent_category_id", 2000);
                i.putExtra("category_id", 1404);
                startActivity(i);
                break;
            }

            case R.id.serviceTile1:
            case R.id.serviceTile2:
            case R.id.serviceTile3:
            case R.id.serviceTile4:
            case R.id.serviceTile5:
            case R.id.serviceTile6:
            case R.id.serviceTile7:
            case R.id.serviceTile8:
            case R.id.serviceTile9:
                // MenuNavigator reads the tags that bindMenuItem placed on the tapped tile.
                MenuNavigator.openServiceItem(this, view);
                break;

            case R.id.rewardsLayout: {
                Intent i = new Intent(this, VouchersActivity.class);
                // Rewards open VouchersActivity with a fixed title and category 1406.
                i.putExtra("category_name", "My Rewards");
                i.putExtra("category_id", 1406);
                startActivity(i);
                break;
            }

            // The invite image and the invite text run the same action. Both open InviteFriendActivity
            // with a title taken from a string resource.
            case R.id.inviteImage:
            case R.id.inviteText:
                try {
                    Object[] args = {2131952054};
                    Object stringMethod = ReflectionSupport.methodCache.get(1902832224);
                    if (stringMethod == null) {
                        char keyChar = (char) TextUtils.getTrimmedLength("");
                        int keyOffset = (KeyEvent.getMaxKeyCode() >> 16) + 31;
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        stringMethod = ((Class) ReflectionSupport.resolveClass(keyChar, keyOffset,
                                (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 85))
                                .getMethod("setSplashScreenMessageColor", int.class);
                        ReflectionSupport.methodCache.put(1902832224, stringMethod);
                    }
                    Object title = ((Method) stringMethod).invoke(null, args);
                    // The fetched title, this activity and the target class go to a cached static
                    // method named amb_, which receives all three.
                    Object[] openArgs = {this, InviteFriendActivity.class, title};
                    Object openMethod = ReflectionSupport.methodCache.get(2036250930);
                    if (openMethod == null) {
                        float length = PointF.length(0.0F, 0.0F);
                        openMethod = ((Class) ReflectionSupport.resolveClass((char) (length > 0.0F ? 1 : length == 0.0F ? 0 : -1),
                                31 - TextUtils.getOffsetAfter("", 0), 86 - KeyEvent.normalizeMetaState(0)))
                                .getMethod("amb_", Activity.class, Class.class, String.class);
                        ReflectionSupport.methodCache.put(2036250930, openMethod);
                    }
                    ((Method) openMethod).invoke(null, openArgs);
                } catch (Throwable thrown) {
                    throw unwrapInvocation(thrown);
                }
                break;

            default:
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Invalidating the menu makes onCreateOptionsMenu run again, so the notification variant
        // of the menu is chosen anew on every resume.
        invalidateOptionsMenu();

        // Without cached allowed menus the drawer data is fetched from the server. With them, the
        // drawer is rebuilt from MainApplication.drawerData, but only on API 24 and above.
        if (MainApplication.getAllowedMenus() == null) {
            BaseRequest request = new BaseRequest();
            CompositeDisposable disposableBag = disposables;
            ApiService apiService;
            try {
                Object[] args = {this};
                Object clientMethod = ReflectionSupport.methodCache.get(1512912866);
                if (clientMethod == null) {
                    clientMethod = ((Class) ReflectionSupport.resolveClass((char) (-1
                            - ExpandableListView.getPackedPositionChild(0L)), TextUtils.indexOf("", "", 0) + 48,
                            (ViewConfiguration.getScrollBarSize() >> 8) + 20)).getMethod("getObbDir", Context.class);
                    ReflectionSupport.methodCache.put(1512912866, clientMethod);
                }
                Object client = ((Method) clientMethod).invoke(null, args);
                Object serviceMethod = ReflectionSupport.methodCache.get(-1440637462);
                if (serviceMethod == null) {
                    serviceMethod = ((Class) ReflectionSupport.resolveClass((char) TextUtils.getOffsetAfter("", 0),
                            (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 48,
                            20 - KeyEvent.keyCodeFromString(""))).getMethod("getObbDir", null);
                    ReflectionSupport.methodCache.put(-1440637462, serviceMethod);
                }
                apiService = (ApiService) ((Method) serviceMethod).invoke(client, null);
            } catch (Throwable thrown) {
                throw unwrapInvocation(thrown);
            }
            // The drawer reply goes to DrawerDataCallback. The cached-menus branch below is taken
            // only on later resumes, after allowed menus have been stored.
            getNotification drawerCall = apiService.fetchDrawer(request);
            TaskScheduler scheduler = SchedulerProvider.background();
            if (scheduler == null) {
                throw new NullPointerException("scheduler is null");
            }
            disposableBag.add((AndroidExecutorsUIThreadExecutor) new SubscribeOnSource<>(drawerCall, scheduler)
                    .observeOn(GifImageView.setSplashScreenMessageColor())
                    .subscribe(new DrawerDataCallback(this, DashboardActivity.this)));
        } else {
            try {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    setupDrawerMenu(MainApplication.drawerData);
                }
            } catch (GeneralSecurityException exp) {
                // Failures from setupDrawerMenu are only printed, and the resume continues to
                // refresh the profile image.
                exp.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        // The profile image is redrawn on each resume from the stored base64 value, when there is
        // one.
        if (MainApplication.getProfileImage() != null) {
            Bitmap bmp = decodeBase64Image(MainApplication.getProfileImage());
            profileImage.setImageBitmap(bmp);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getMenuInflater();

        MainApplication app = MainApplication.getInstance();
        AppPreferences previousStore;
        try {
            // The preferences object comes from a cached static method that takes a Context. The
            // second lookup below normally hits the cache filled by the first.
            Object[] args = {app};
            Object storeMethod = ReflectionSupport.methodCache.get(1458385675);
            if (storeMethod == null) {
                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                storeMethod = ((Class) ReflectionSupport.resolveClass((char) (1
                        - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1)),
                        (ViewConfiguration.getTouchSlop() >> 8) + 31,
                        86 - ExpandableListView.getPackedPositionType(0L)))
                        .getMethod("getDrawableState", Context.class);
                ReflectionSupport.methodCache.put(1458385675, storeMethod);
            }
            previousStore = (AppPreferences) ((Method) storeMethod).invoke(null, args);
        } catch (Throwable thrown) {
            throw unwrapInvocation(thrown);
        }
        int previousNotificationCount = previousStore.preferences.getInt("notificationcount", 0);

        MainApplication currentApp = MainApplication.getInstance();
        AppPreferences currentStore;
        try {
            Object[] args = {currentApp};
            Object storeMethod = ReflectionSupport.methodCache.get(1458385675);
            if (storeMethod == null) {
                storeMethod = ((Class) ReflectionSupport.resolveClass((char) Color.green(0),
                        31 - TextUtils.indexOf("", "", 0, 0), 85 - android.os.Process.getGidForName("")))
                        .getMethod("getDrawableState", Context.class);
                ReflectionSupport.methodCache.put(1458385675, storeMethod);
            }
            currentStore = (AppPreferences) ((Method) storeMethod).invoke(null, args);
        } catch (Throwable thrown) {
            throw unwrapInvocation(thrown);
        }

        // Equal counters inflate the plain menu; different ones inflate the variant for new
        // notifications. For example, 5 and 5 give the plain menu, 5 and 7 the new one. Both menu
        // resources must contain action_help.
        if (previousNotificationCount == currentStore.preferences.getInt("notificationcurrentcount", 0)) {
            inflater.inflate(R.menu.menu_dashboard, menu);
        } else {
            inflater.inflate(R.menu.menu_dashboard_new_notifications, menu);
        }

        MenuItem helpMenuItem = menu.findItem(R.id.action_help);
        // The help intent carries the category id from the launching intent, or 0 when that extra
        // is absent.
        final int cid = getIntent().getIntExtra("category_id", 0);
        Intent helpIntent = new Intent(this, deleteFiles.class);
        helpIntent.putExtra("category_id", cid);
        helpMenuItem.setIntent(helpIntent);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        switch (id) {
            case R.id.action_help:
                if (item.getIntent() != null) {
                    // The title falls back to "Help" when no help title is stored or it is empty.
                    // putExtra changes the item's own intent, so the latest title wins.
                    String title = MainApplication.getHelpTitle() != null && !MainApplication.getHelpTitle().isEmpty() ?
                            MainApplication.getHelpTitle() : "Help";
                    startActivity(item.getIntent().putExtra("category_name", title));
                }
                return true;
            // The raw menu ids go to cached static methods named amc_, amd_ and ame_, each of
            // which receives this activity.
            case 2131362570:
                try {
                    Object[] args = {this};
                    Object actionMethod = ReflectionSupport.methodCache.get(1589266042);
                    if (actionMethod == null) {
                        char keyChar = (char) Color.argb(0, 0, 0, 0);
                        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        actionMethod = ((Class) ReflectionSupport.resolveClass(keyChar,
                                (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 31,
                                -16777130 - Color.rgb(0, 0, 0))).getMethod("amc_", Activity.class);
                        ReflectionSupport.methodCache.put(1589266042, actionMethod);
                    }
                    ((Method) actionMethod).invoke(null, args);
                    return true;
                } catch (Throwable thrown) {
                    throw unwrapInvocation(thrown);
                }
            case 2131362573:
                try {
                    Object[] args = {this};
                    Object actionMethod = ReflectionSupport.methodCache.get(1620285849);
                    if (actionMethod == null) {
                        char keyChar = (char) (ViewConfiguration.getScrollBarSize() >> 8);
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        actionMethod = ((Class) ReflectionSupport.resolveClass(keyChar,
                                32 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1),
                                85 - ExpandableListView.getPackedPositionChild(0L)))
                                .getMethod("amd_", Activity.class);
                        ReflectionSupport.methodCache.put(1620285849, actionMethod);
                    }
                    ((Method) actionMethod).invoke(null, args);
                    return true;
                } catch (Throwable thrown) {
                    throw unwrapInvocation(thrown);
                }
            // This id shares amd_ and its cache key with the previous case. It breaks instead of
            // returning, so super.onOptionsItemSelected also runs and its result is returned.
            case 2131362574:
                try {
                    Object[] args = {this};
                    Object actionMethod = ReflectionSupport.methodCache.get(1620285849);
                    if (actionMethod == null) {
                        long uptimeMillis = SystemClock.uptimeMillis();
                        actionMethod = ((Class) ReflectionSupport.resolveClass((char) ((uptimeMillis < 0L ? -1
                                : uptimeMillis == 0L ? 0 : 1) - 1), 31 - View.MeasureSpec.getMode(0),
                                View.combineMeasuredStates(0, 0) + 86)).getMethod("amd_", Activity.class);
                        ReflectionSupport.methodCache.put(1620285849, actionMethod);
                    }
                    ((Method) actionMethod).invoke(null, args);
                    break;
                } catch (Throwable thrown) {
                    throw unwrapInvocation(thrown);
                }
            case 2131362575:
                try {
                    Object[] args = {this};
                    Object actionMethod = ReflectionSupport.methodCache.get(1651305656);
                    if (actionMethod == null) {
                        char keyChar = (char) (TextUtils.lastIndexOf("", '0', 0) + 1);
                        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        actionMethod = ((Class) ReflectionSupport.resolveClass(keyChar,
                                (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 31,
                                85 - MotionEvent.axisFromString(""))).getMethod("ame_", Activity.class);
                        ReflectionSupport.methodCache.put(1651305656, actionMethod);
                    }
                    ((Method) actionMethod).invoke(null, args);
                    return true;
                } catch (Throwable thrown) {
                    throw unwrapInvocation(thrown);
                }
            default:
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    // On Android 10+ the result depends on the biometric check; below that on fingerprint support
    private boolean isBankTransferSupported() throws GeneralSecurityException, IOException {
        // On API 29 and above, canAuthenticate(15) returning 0 gives true, 11 gives true and
        // clears biometricEnrolled, and any other value gives false. Below that, API 23 gives
        // false because the test is strictly greater than M, and APIs 24 to 28 depend on
        // fingerprintSupport.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            Context context = getApplicationContext();
            int capabilities = new BiometricChecker(new BiometricChecker.Environment(context))
                    .canAuthenticate(15);
            if (capabilities != 0) {
                if (capabilities != 11) {
                    return false;
                }
                biometricEnrolled = false;
            }
            return true;
        }
        return Build.VERSION.SDK_INT > Build.VERSION_CODES.M && fingerprintSupport.isAvailable();
    }

    private void verifyFinger(String fingerIdx, String wsq) {
        // Shows the loader, then sends one finger's position code and base64 template for
        // verification. Replies go to the observer below.
        showProgressDialog(DashboardActivity.this);
        AccountDetailsRequest requestModel = new AccountDetailsRequest();
        requestModel.fingerIndex = fingerIdx;
        requestModel.fingerTemplate = wsq;

        CompositeDisposable disposableBag = disposables;
        ApiService apiService;
        try {
            Object[] args = {this};
            Object clientMethod = ReflectionSupport.methodCache.get(1512912866);
            if (clientMethod == null) {
                char keyChar = (char) Color.green(0);
                long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                // Same two-step lookup for ApiService as in onCreate, sharing its cache keys.
                clientMethod = ((Class) ReflectionSupport.resolveClass(keyChar,
                        (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 47,
                        TextUtils.indexOf("", "", 0, 0) + 20)).getMethod("getObbDir", Context.class);
                ReflectionSupport.methodCache.put(1512912866, clientMethod);
            }
            Object client = ((Method) clientMethod).invoke(null, args);
            Object serviceMethod = ReflectionSupport.methodCache.get(-1440637462);
            if (serviceMethod == null) {
                char keyChar = (char) Color.blue(0);
                long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                serviceMethod = ((Class) ReflectionSupport.resolveClass(keyChar,
                        49 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1),
                        (ViewConfiguration.getEdgeSlop() >> 16) + 20)).getMethod("getObbDir", null);
                ReflectionSupport.methodCache.put(-1440637462, serviceMethod);
            }
            apiService = (ApiService) ((Method) serviceMethod).invoke(client, null);
        } catch (Throwable thrown) {
            throw unwrapInvocation(thrown);
        }
        getNotification webServiceCall = apiService.verifyFinger(requestModel);
        TaskScheduler scheduler = SchedulerProvider.background();
        if (scheduler == null) {
            throw new NullPointerException("scheduler is null");
        }
        disposableBag.add((AndroidExecutorsUIThreadExecutor) new SubscribeOnSource<>(webServiceCall, scheduler)
                .observeOn(GifImageView.setSplashScreenMessageColor())
                .subscribe(new ApiResponseObserver(this) {
            @Override
            public final void onSuccess(Object result, String message) {
                UserVerificationResponse response2 = (UserVerificationResponse) result;
                // The verified list is stored before any branch runs, so it always reflects the
                // latest reply.
                verifiedFingers = response2.mobileAppUserBiometricVerificationResponseBean.fingers;
                BaseActivity.dismissProgressDialog();
                if (response2.mobileAppUserBiometricVerificationResponseBean.fingers != null
                        && response2.mobileAppUserBiometricVerificationResponseBean.fingers.size() != 0) {
                    // try the next captured finger
                    if (wsqIndex < 8 && wsqIndex < wsqList.size()) {
                        // The next call is started before wsqIndex is raised, and the reply
                        // arrives later, so the counter is already advanced when it does. With
                        // three fingers: entry 0 from onActivityResult, then entry 1 with index
                        // becoming 2, then entry 2 with index becoming 3. A further non-empty
                        // reply fails 3 < 3 and shows the error.
                        int nextFingerPosition = wsqList.get(wsqIndex).getFingerPositionCode();
                        String nextWsq = wsqList.get(wsqIndex).getBinaryBase64ObjectWSQ();
                        verifyFinger(String.valueOf(nextFingerPosition), nextWsq);
                        wsqIndex++;
                        return;
                    }
                    MainApplication.getInstance();
                    // After the last attempt, the server's message is shown and the counter goes
                    // back to 1 for the next capture.
                    BaseActivity.showMessageDialog("Error", message,
                            DashboardActivity.this, null);
                    wsqIndex = 1;
                } else {
                    // An empty or null fingers list takes this branch. It requires
                    // MainApplication.getAllowedMenus() to be set, and it clears the cached
                    // service menus only when a category-1550 entry is found.
                    for (int i = 0; i < MainApplication.getAllowedMenus().size(); i++) {
                        if (((MenuCategory) MainApplication.getAllowedMenus().get(i)).menuCategory == 1550) {
                            MainApplication.setServiceMenus((List) null);
                            // The index i was found in MainApplication.getAllowedMenus() but is removed from
                            // MainApplication.drawerData.allowedMenusList. Both lists must hold the same items
                            // in the same order. Only the first category-1550 entry is removed.
                            MainApplication.drawerData.allowedMenusList.remove(i);
                            break;
                        }
                    }
                    if (MainApplication.getQuickMenus() != null) {
                        for (int i = 0; i < MainApplication.getQuickMenus().size(); i++) {
                            if (((MenuCategory) MainApplication.getQuickMenus().get(i)).menuCategoryId.intValue() == 1550) {
                                MainApplication.getQuickMenus().remove(i);
                                // Stepping i back after a removal re-checks the element that
                                // shifted into its place. For example, with two adjacent 1550
                                // entries at 2 and 3, both are removed.
                                i--;
                            }
                        }
                    }

                    String title;
                    try {
                        Object[] args = {2131952053};
                        Object stringMethod = ReflectionSupport.methodCache.get(1902832224);
                        if (stringMethod == null) {
                            char keyChar = (char) (ViewConfiguration.getFadingEdgeLength() >> 16);
                            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                            stringMethod = ((Class) ReflectionSupport.resolveClass(keyChar,
                                    (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 31,
                                    Color.green(0) + 86)).getMethod("setSplashScreenMessageColor", int.class);
                            ReflectionSupport.methodCache.put(1902832224, stringMethod);
                        }
                        title = (String) ((Method) stringMethod).invoke(null, args);
                    } catch (Throwable thrown) {
                        throw unwrapInvocation(thrown);
                    }
                    // The dialog title comes from a string resource through the cached int-taking
                    // method used in onClick.
                    BaseActivity.showMessageDialog(title, message,
                            DashboardActivity.this, null);
                    // The drawer is rebuilt only when a credit facility name is stored and does
                    // not contain "L0". setupDrawerMenu then recomputes the allowed menus from the
                    // trimmed drawerData.
                    if (MainApplication.getCreditFacilityName() != null && !MainApplication.getCreditFacilityName().contains("L0")) {
                        if (MainApplication.getAllowedMenus() != null) {
                            try {
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                    setupDrawerMenu(MainApplication.drawerData);
                                }
                            } catch (GeneralSecurityException exp) {
                                exp.printStackTrace();
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }
            }

            @Override
            public final void onError(ResponseMeta error) {
                // Any error dismisses the loader and resets the finger counter, so the next
                // capture starts again from entry 1.
                BaseActivity.dismissProgressDialog();
                wsqIndex = 1;
            }
        }));
    }

    /**
     * Saves the favourite typed in one of the add-favourite forms (o.InputFormFragment) through
     * addMobileAppFavourite, with the loader up while it runs.
     */
    public void loadReceiptData(o.FavouriteRequest request, Activity activity, boolean interactive) {
        // The loader is shown on the passed activity, but the subscription is added to this
        // dashboard's disposables. The result goes to FavouriteAddCallback for that activity.
        BaseActivity.showProgressDialog(activity);
        disposables.add((AndroidExecutorsUIThreadExecutor) new SubscribeOnSource<>(
                MenuNavigator.service(activity).addMobileAppFavourite(request), SchedulerProvider.background())
                .observeOn(GifImageView.setSplashScreenMessageColor())
                .subscribe(new FavouriteAddCallback(activity)));
    }

    static void showBalance(DashboardActivity activity, long balance) {
        // Shares the formatting Method and its cache key with onCreate, so a call here after
        // onCreate does not resolve again.
        TextView balanceView = activity.balanceText;
        CharSequence formattedBalance;
        try {
            Object[] args = {balance};
            Object formatMethod = ReflectionSupport.methodCache.get(-936918129);
            if (formatMethod == null) {
                formatMethod = ((Class) ReflectionSupport.resolveClass((char) KeyEvent.getDeadChar(0, 0),
                        31 - (android.os.Process.getThreadPriority(0) + 20 >> 6),
                        (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 86))
                        .getMethod("getDrawableState", long.class);
                ReflectionSupport.methodCache.put(-936918129, formatMethod);
            }
            formattedBalance = (CharSequence) ((Method) formatMethod).invoke(null, args);
        } catch (Throwable thrown) {
            throw unwrapInvocation(thrown);
        }
        balanceView.setText(formattedBalance);
    }

    // Rethrows the cause of a failed reflective call, or the failure itself
    private static RuntimeException unwrapInvocation(Throwable thrown) {
        // A reflective invoke wraps the target's exception, so its cause is rethrown when present.
        // The RuntimeException return type lets callers write "throw unwrapInvocation(...)", but
        // the method itself never returns normally.
        Throwable cause = thrown.getCause();
        if (cause != null) {
            return sneakyThrow(cause);
        }
        return sneakyThrow(thrown);
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so checked exceptions such as IOException pass
        // through undeclared and keep their original type.
        throw (T) thrown;
    }
}
