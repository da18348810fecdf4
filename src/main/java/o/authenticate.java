/*
 * Holds two kinds of static data in one nested class: int constants that are positions, and int
 * arrays of attribute IDs that those positions select from. Everything is assigned in a single
 * static initializer, which runs once, the first time any field of the nested class is read. There
 * are no methods, no instance state and no required call order. A caller reads an array and then
 * picks an entry with one of the constants. The result is only meaningful if each constant still
 * matches the position of the ID it was written for.
 */
package o;

/**
 * The outer class has no members of its own and only hosts the nested class. Reading a field of
 * the nested class initializes only the nested class, not this one, so nothing here runs as a side
 * effect.
 */
public final class authenticate {
    // Styleable attribute arrays and the index constants into them.
    public static final class cancel {
        /**
         * Each int field below is a blank final that the static block assigns exactly once; the
         * compiler rejects the class if any is missed or assigned twice. A static final set in a
         * static block is not a constant expression, so other classes read the value at run time
         * and it is never inlined into them. A changed value therefore takes effect without
         * recompiling callers, but these fields cannot be used as switch case labels.
         */
        public static final int AppMeasurementJobService;
        public static final int AutoCrashlyticsReportEncoderCrashlyticsReportSessionEventApplicationEncoder;
        /**
         * Two constants may hold the same number, as this one and
         * CrashlyticsReportFilesPayloadFileBuilder both hold 2, and still select different IDs.
         * Position 2 means something different in each array it is applied to.
         */
        public static final int applicationExitInfoIndex;
        public static final int executionThreadIndex;
        public static final int BytesBackedNativeSessionFile;
        public static final int componentRuntimeIndex;
        public static final int backgroundWorkerIndex;
        public static final int workerQueueIndex;
        public static final int workerTaskIndex;
        public static final int workerThreadIndex;
        public static final int CrashlyticsReportApplicationExitInfoBuildIdMappingForArch;
        public static final int CrashlyticsReportFilesPayloadFileBuilder;
        public static final int CrashlyticsUncaughtExceptionHandlerCrashListener;
        public static final int Deferred;
        public static final int EventType;
        public static final int ExportConfigNist_types;
        public static final int FingerprintConfigBuilder;
        public static final int FirebaseExecutors;
        public static final int FourFUIInterfaceUserAction;
        public static final int Function;
        public static final int IDynamicLinksService_Parcel;
        public static final int IdTokenListener;
        public static final int IidStore;
        public static final int InstallationResponse;
        public static final int LatLngBounds;
        public static final int licensingIndex;
        public static final int licenceCheckIndex;
        public static final int lifecycleControllerIndex;
        public static final int LocalBiometricMatcher;
        public static final int LocationRequest;
        public static final int MetaBiometricsOrderHelper;
        public static final int optionalProviderIndex;
        public static final int Present;
        public static final int R;
        public static final int Rid;
        public static final int ServiceStarter;
        public static final int SingleGeneratedAdapterObserver;
        public static final int TopicsSubscriber;
        public static final int VeridiumCSRUtil;
        public static final int dialogState;
        /**
         * Most of these constants are small, because most arrays have at most 30 entries. Those
         * from 116 up are only in range for the 127-entry safeArrayToList.
         */
        public static final int accessIndex;
        public static final int accessOffset;
        public static final int backInvokerIndex;
        public static final int loggerIndex;
        public static final int addStatesFromChildren;
        public static final int authenticate;
        public static final int chipStyle;
        public static final int buildFeatureFlagDataFrom;
        public static final int captureStillPictureAutoFocus;
        public static final int checkLayoutParams;
        public static final int checkLicenceBeforeMethodCall;
        public static final int checkTaskCompleted;
        public static final int computeHorizontalScrollRange;
        public static final int configureTimeout;
        public static final int connect;
        public static final int convertApplicationExitInfo;
        public static final int createDeviceProtectedStorageContext;
        public static final int createFirebaseInstallation;
        public static final int createInstanceIdFrom;
        public static final int colorState;
        public static final int dispatchSetSelected;
        public static final int sizeAttrs;
        public static final int enforceCallingOrSelfPermission;
        public static final int ensureHasFid;
        public static final int fontAttrs;
        public static final int finalizeSessionWithNativeEvent;
        public static final int finishAndRemoveTask;
        public static final int finishFromChild;
        public static final int fitSystemWindows;
        public static final int flushPendingCommands;
        public static final int forContext;
        public static final int forEach;
        public static final int forceFailureUnlessReady;
        public static final int paddingAttrs;
        public static final int generateEventId;
        public static final int getAppExitInfo;
        public static final int getAutoFocusReliable;
        public static final int getBackgroundTintBlendMode;
        public static final int getBoundReceiver;
        public static final int getBuildIdInfo;
        public static final int getCallingPid;
        public static final int getComponentIndex;
        public static final int getConfiguration;
        public static final int getContextAttributionTag;
        public static final int getDataCollectionStatus;
        public static final int getDefaultSenderId;
        public static final int getDefaultStorage;
        public static final int getDir;
        public static final int getDrawableState;
        public static final int getDrawingCacheBackgroundColor;
        public static final int getEventTimestampUs;
        public static final int getExecution;
        public static final int getIconsColor;
        public static final int getInternalKeysFileForSession;
        public static final int getJsonTransformForVersion;
        public static final int getLastCustomNonConfigurationInstance;
        public static final int getLastDisconnectMessage;
        public static final int getLocalOnly;
        public static final int getLocalizedMessage;
        public static final int getLogAsString;
        public static final int getMessaging;
        public static final int getObbDir;
        public static final int getObbDirs;
        public static final int getOpPackageName;
        public static final int getOptimiseForIndexLittle;
        public static final int getOrgId;
        public static final int getPaddingRight;
        public static final int getParentFragment;
        public static final int getPriority;
        public static final int getPropertyName;
        public static final int getRemoteContext;
        public static final int getResultData;
        public static final int getScopes;
        public static final int getSessionEnabled;
        public static final int getSessionIndex;
        public static final int getSourceLength;
        public static final int getThreads;
        public static final int getTransitionName;
        public static final int getUid;
        public static final int googleAnalyticsParameters;
        public static final int heightAttrs;
        public static final int handleClickforgetMpin;
        public static final int hasCrashDataForSession;
        public static final int iconAttrs;
        public static final int indexOfChild;
        public static final int initForTests;
        public static final int initializeModule;
        public static final int installLinuxPRNGSecureRandom;
        public static final int instantiate;
        public static final int isDuplicateParentStateEnabled;
        public static final int isErrored;
        public static final int isKeyInsideHardware;
        public static final int isLeaf;
        public static final int justifyAttrs;
        public static final int keylineAttrs;
        public static final int layoutAttrs;
        public static final int breadcrumbSourceIndex;
        public static final int loadFinalizedReports;
        public static final int logDataCollectionState;
        public static final int logEventInternal;
        public static final int marginAttrs;
        public static final int maybeUnNest;
        public static final int navigationAttrs;
        public static final int newPausableExecutor;
        public static final int offsetRectIntoDescendantCoords;
        public static final int onCaptureProgressed;
        public static final int onConnectedLocked;
        public static final int onDisplayHint;
        public static final int onPostCreate;
        public static final int onProvideAssistContent;
        public static final int onStop;
        public static final int parseApp;
        public static final int postDelayed;
        public static final int printStackTrace;
        public static final int readCachedSettings;
        public static final int removeDetachedView;
        public static final int removeViewsInLayout;
        public static final int requestFocusFromTouch;
        public static final int requestRectangleOnScreen;
        /**
         * Assigned 116 below. No other array has more than 30 entries, so this value is only in
         * range for safeArrayToList.
         */
        public static final int resolve;
        public static final int resume;
        public static final int save;
        public static final int setActionBarHideOffset;
        public static final int setAdapter;
        public static final int setAllowCollapse;
        public static final int setAndroidParameters;
        public static final int setAnimatedNavigationIcon;
        public static final int setAsWakefulIntent;
        public static final int setBackgroundTint;
        public static final int setCampaignId;
        public static final int setCheckMarkDrawable;
        public static final int setChipIconTintResource;
        public static final int setChipSpacingVertical;
        public static final int setCircularRevealScrimColor;
        public static final int setCompatPressedTranslationZ;
        public static final int setCorePoolSize;
        public static final int setDistanceWithView;
        public static final int setDrawBottomInsetForeground;
        public static final int setDropDownVerticalOffset;
        public static final int setError;
        public static final int setExtended;
        public static final int setFabAlignmentModeAndReplaceMenu;
        public static final int setFingerprintResponse;
        public static final int setHasNonEmbeddedTabs;
        public static final int setHintEnabled;
        public static final int setIconSize;
        public static final int setImageIcon;
        public static final int setImagePadding;
        public static final int setIndeterminateTintMode;
        public static final int setInstanceId;
        public static final int setIpadBundleId;
        public static final int setItemRippleColor;
        public static final int setItemTextAppearanceActive;
        public static final int setItemsCanFocus;
        public static final int setJailbroken;
        public static final int setLastHorizontalStyle;
        public static final int setLayerType;
        public static final int setMaxEms;
        public static final int setMeasuredDimension;
        public static final int setNextFocusDownId;
        public static final int setObjectValues;
        public static final int setOnRatingBarChangeListener;
        public static final int setPackAuditImage;
        public static final int setPss;
        public static final int setR2L;
        public static final int setRowOrderPreserved;
        public static final int setSelectedChildViewEnabled;
        public static final int setSplashScreenMessageColor;
        public static final int setStaticTransformationsEnabled;
        public static final int setSubscriber;
        public static final int setTabIndicatorAnimationMode;
        public static final int setTrackTintBlendMode;
        public static final int setUserInputEnabled;
        public static final int setValue;
        public static final int setVerticalGap;
        public static final int setWritePermission;
        public static final int setupFakeLogger;
        public static final int shouldUpRecreateTask;
        public static final int showProgressShimmer;
        public static final int startIntentSenderForResult;
        public static final int state;
        public static final int stopLockTask;
        public static final int supportPostponeEnterTransition;
        public static final int syncTopics;
        public static final int unregisterOnMeasurementEventListener;
        public static final int updateSessionRestartTimeout;
        public static final int visibilityAttrs;
        public static final int widthAttrs;
        public static final int whenAvailable;
        public static final int writeKeyData;
        /**
         * Each array field is a final reference, but its elements stay writable. A write through
         * any reader's reference would change the value every other reader sees, since all of them
         * share the one array created in the static block.
         */
        public static final int[] dispatchDisplayHint;
        /**
         * This field has the same simple name as its enclosing class. Inside the class, a bare
         * cancel used as a value, as in the static block, resolves to this field rather than the
         * type.
         */
        public static final int[] cancel;
        public static final int[] optionalProviderAttrs;
        public static final int[] optionalProviderStyle;
        public static final int[] setChildrenDrawingCacheEnabled;
        public static final int[] isLayoutRequested;
        public static final int[] getCipherText;
        public static final int[] getStrDescription;
        public static final int[] isImportantForContentCapture;
        public static final int[] commonAttrs;
        public static final int[] safeArrayToList;
        /**
         * Holds one ID, so 0 is the only index that can be used with it without an
         * ArrayIndexOutOfBoundsException.
         */
        public static final int[] empty;
        public static final int[] setStrokeColorResource;
        public static final int[] sendEmptyMessageAtTime;
        public static final int[] deployIfAvailable;
        public static final int[] checkAndAdd;
        public static final int[] DynamicLinkBuilder;
        public static final int[] getSentTime;
        public static final int[] checkCallingPermission;
        public static final int[] supportRequestWindowFeature;
        public static final int[] setExtendMotionSpec;
        public static final int[] hash;
        public static final int[] organizationAttrs;
        public static final int[] setHideThumb;
        public static final int[] onActivityPaused;
        public static final int[] Fingerprint;
        public static final int[] FirebaseAnalyticsConsentType;
        public static final int[] FirebaseAuthException;
        public static final int[] identificationResponseAttrs;
        public static final int[] getAccessToken;

        static {
            // Statements run in textual order when the class is first initialized. None of them
            // reads another field, so reordering the int assignments would not change any value.
            // The arrays are built afterwards, in the same single pass.
            AppMeasurementJobService = 19;
            AutoCrashlyticsReportEncoderCrashlyticsReportSessionEventApplicationEncoder = 3;
            applicationExitInfoIndex = 2;
            // At 120 this index exceeds every array except safeArrayToList, where it is the 121st
            // slot.
            executionThreadIndex = 120;
            BytesBackedNativeSessionFile = 86;
            componentRuntimeIndex = 117;
            backgroundWorkerIndex = 13;
            workerQueueIndex = 14;
            workerTaskIndex = 9;
            workerThreadIndex = 12;
            CrashlyticsReportApplicationExitInfoBuildIdMappingForArch = 25;
            CrashlyticsReportFilesPayloadFileBuilder = 2;
            CrashlyticsUncaughtExceptionHandlerCrashListener = 3;
            Deferred = 5;
            EventType = 3;
            ExportConfigNist_types = 12;
            FingerprintConfigBuilder = 11;
            FirebaseExecutors = 12;
            FourFUIInterfaceUserAction = 2;
            Function = 6;
            // A value of 0 picks the first entry of whichever array it is applied to. For
            // dispatchDisplayHint that is 2130968652; for cancel it is 16842931, its only entry.
            IDynamicLinksService_Parcel = 0;
            IdTokenListener = 4;
            IidStore = 10;
            InstallationResponse = 5;
            LatLngBounds = 3;
            licensingIndex = 0;
            licenceCheckIndex = 5;
            lifecycleControllerIndex = 0;
            LocalBiometricMatcher = 22;
            LocationRequest = 3;
            MetaBiometricsOrderHelper = 8;
            // 27 is past the end of several arrays here. For example, optionalProviderStyle has 6
            // entries and checkCallingPermission has 23. It fits only arrays with at least 28
            // entries: dispatchDisplayHint, organizationAttrs, FirebaseAnalyticsConsentType and
            // safeArrayToList.
            optionalProviderIndex = 27;
            Present = 7;
            R = 3;
            Rid = 1;
            ServiceStarter = 9;
            SingleGeneratedAdapterObserver = 12;
            TopicsSubscriber = 3;
            VeridiumCSRUtil = 6;
            dialogState = 1;
            accessIndex = 13;
            accessOffset = 10;
            backInvokerIndex = 14;
            loggerIndex = 15;
            addStatesFromChildren = 3;
            authenticate = 1;
            chipStyle = 5;
            buildFeatureFlagDataFrom = 11;
            captureStillPictureAutoFocus = 0;
            checkLayoutParams = 2;
            checkLicenceBeforeMethodCall = 3;
            checkTaskCompleted = 7;
            computeHorizontalScrollRange = 0;
            configureTimeout = 1;
            connect = 6;
            convertApplicationExitInfo = 2;
            createDeviceProtectedStorageContext = 7;
            createFirebaseInstallation = 0;
            createInstanceIdFrom = 1;
            colorState = 3;
            dispatchSetSelected = 4;
            sizeAttrs = 5;
            enforceCallingOrSelfPermission = 5;
            ensureHasFid = 3;
            fontAttrs = 6;
            finalizeSessionWithNativeEvent = 0;
            finishAndRemoveTask = 17;
            finishFromChild = 3;
            fitSystemWindows = 4;
            flushPendingCommands = 5;
            forContext = 4;
            forEach = 13;
            forceFailureUnlessReady = 1;
            paddingAttrs = 8;
            generateEventId = 13;
            getAppExitInfo = 22;
            getAutoFocusReliable = 1;
            getBackgroundTintBlendMode = 4;
            getBoundReceiver = 7;
            getBuildIdInfo = 25;
            getCallingPid = 1;
            getComponentIndex = 4;
            getConfiguration = 9;
            getContextAttributionTag = 2;
            getDataCollectionStatus = 0;
            // 125 is the second-to-last slot of the 127-entry safeArrayToList, which holds
            // 2130970036.
            getDefaultSenderId = 125;
            getDefaultStorage = 0;
            getDir = 0;
            getDrawableState = 1;
            getDrawingCacheBackgroundColor = 22;
            getEventTimestampUs = 5;
            getExecution = 21;
            getIconsColor = 1;
            getInternalKeysFileForSession = 5;
            getJsonTransformForVersion = 8;
            getLastCustomNonConfigurationInstance = 2;
            getLastDisconnectMessage = 23;
            // 126 is the last valid index of safeArrayToList, which has 127 entries. It selects
            // 2130970037; a value of 127 would throw ArrayIndexOutOfBoundsException.
            getLocalOnly = 126;
            getLocalizedMessage = 1;
            getLogAsString = 0;
            getMessaging = 15;
            getObbDir = 0;
            getObbDirs = 3;
            getOpPackageName = 0;
            getOptimiseForIndexLittle = 1;
            getOrgId = 6;
            getPaddingRight = 118;
            getParentFragment = 0;
            getPriority = 2;
            getPropertyName = 18;
            getRemoteContext = 0;
            getResultData = 2;
            getScopes = 1;
            getSessionEnabled = 121;
            getSessionIndex = 119;
            getSourceLength = 26;
            getThreads = 1;
            getTransitionName = 12;
            getUid = 0;
            googleAnalyticsParameters = 5;
            heightAttrs = 9;
            handleClickforgetMpin = 2;
            hasCrashDataForSession = 1;
            iconAttrs = 11;
            indexOfChild = 2;
            // 29 fits only FirebaseAnalyticsConsentType (30 entries, so 29 is its last slot) and
            // safeArrayToList. dispatchDisplayHint and organizationAttrs each have 29 entries, so
            // their last index is 28.
            initForTests = 29;
            initializeModule = 2;
            installLinuxPRNGSecureRandom = 0;
            instantiate = 14;
            isDuplicateParentStateEnabled = 4;
            isErrored = 13;
            isKeyInsideHardware = 17;
            // 28 is the last index of both 29-entry arrays, dispatchDisplayHint and
            // organizationAttrs. In those it selects 2130969958 and 2130970020 respectively.
            isLeaf = 28;
            justifyAttrs = 7;
            keylineAttrs = 14;
            layoutAttrs = 12;
            breadcrumbSourceIndex = 26;
            loadFinalizedReports = 26;
            logDataCollectionState = 4;
            logEventInternal = 5;
            marginAttrs = 13;
            maybeUnNest = 6;
            navigationAttrs = 15;
            newPausableExecutor = 20;
            offsetRectIntoDescendantCoords = 0;
            onCaptureProgressed = 11;
            onConnectedLocked = 2;
            onDisplayHint = 12;
            onPostCreate = 6;
            onProvideAssistContent = 0;
            onStop = 20;
            parseApp = 0;
            postDelayed = 4;
            printStackTrace = 28;
            readCachedSettings = 2;
            removeDetachedView = 2;
            removeViewsInLayout = 8;
            requestFocusFromTouch = 8;
            requestRectangleOnScreen = 1;
            // 116 is the lowest of the run of constants from 116 to 126. It selects 2130969965 in
            // safeArrayToList, the entry just before the ID jumps to 2130970014.
            resolve = 116;
            resume = 1;
            save = 6;
            setActionBarHideOffset = 1;
            setAdapter = 4;
            setAllowCollapse = 5;
            setAndroidParameters = 1;
            setAnimatedNavigationIcon = 18;
            setAsWakefulIntent = 15;
            setBackgroundTint = 16;
            setCampaignId = 4;
            setCheckMarkDrawable = 1;
            setChipIconTintResource = 20;
            setChipSpacingVertical = 6;
            setCircularRevealScrimColor = 1;
            setCompatPressedTranslationZ = 3;
            setCorePoolSize = 24;
            setDistanceWithView = 2;
            setDrawBottomInsetForeground = 19;
            setDropDownVerticalOffset = 27;
            setError = 7;
            setExtended = 14;
            setFabAlignmentModeAndReplaceMenu = 16;
            setFingerprintResponse = 15;
            setHasNonEmbeddedTabs = 4;
            setHintEnabled = 9;
            setIconSize = 3;
            setImageIcon = 20;
            setImagePadding = 28;
            setIndeterminateTintMode = 8;
            setInstanceId = 2;
            setIpadBundleId = 10;
            setItemRippleColor = 11;
            setItemTextAppearanceActive = 19;
            setItemsCanFocus = 1;
            setJailbroken = 25;
            setLastHorizontalStyle = 7;
            setLayerType = 21;
            setMaxEms = 17;
            setMeasuredDimension = 19;
            setNextFocusDownId = 5;
            setObjectValues = 0;
            setOnRatingBarChangeListener = 18;
            setPackAuditImage = 7;
            setPss = 0;
            // 124 selects 2130970035 in safeArrayToList; no other array has a slot this high.
            setR2L = 124;
            setRowOrderPreserved = 10;
            setSelectedChildViewEnabled = 3;
            setSplashScreenMessageColor = 0;
            setStaticTransformationsEnabled = 10;
            setSubscriber = 14;
            setTabIndicatorAnimationMode = 4;
            setTrackTintBlendMode = 22;
            // Together with the neighbouring constants from 116 to 126, this covers the tail of
            // safeArrayToList. At 123 it selects 2130970032.
            setUserInputEnabled = 123;
            setValue = 18;
            setVerticalGap = 13;
            setWritePermission = 21;
            setupFakeLogger = 23;
            shouldUpRecreateTask = 0;
            showProgressShimmer = 2;
            startIntentSenderForResult = 10;
            state = 2;
            stopLockTask = 3;
            supportPostponeEnterTransition = 2;
            syncTopics = 15;
            unregisterOnMeasurementEventListener = 122;
            updateSessionRestartTimeout = 0;
            visibilityAttrs = 1;
            widthAttrs = 0;
            whenAvailable = 2;
            writeKeyData = 7;
            // 29 IDs in ascending order, valid indexes 0 to 28. Positions are what the index
            // constants rely on. Inserting an ID at the front, for instance, shifts 2130969641
            // from index 22 to 23, and index 22 would then select 2130969590.
            dispatchDisplayHint = new int[]{2130968652, 2130968660, 2130968661, 2130968954, 2130968955, 2130968956, 2130968957, 2130968958, 2130968959, 2130969032, 2130969051, 2130969052, 2130969085, 2130969211, 2130969220, 2130969226, 2130969227, 2130969231, 2130969250, 2130969312, 2130969442, 2130969590, 2130969641, 2130969649, 2130969650, 2130969803, 2130969807, 2130969944, 2130969958};
            // A one-entry array; its single ID sits at index 0.
            cancel = new int[]{16842931};
            optionalProviderAttrs = new int[]{16843071};
            // Six IDs, all of which also occur in dispatchDisplayHint, though at other positions.
            // 2130969958 is index 5 here but 28 there, so an index taken from one array cannot be
            // reused on the other.
            optionalProviderStyle = new int[]{2130968652, 2130968660, 2130968869, 2130969211, 2130969807, 2130969958};
            setChildrenDrawingCacheEnabled = new int[]{2130969115, 2130969257};
            // Eight IDs: one value from the smaller range first, then seven from the larger, as
            // ascending order requires.
            isLayoutRequested = new int[]{16842994, 2130968736, 2130968739, 2130969430, 2130969431, 2130969586, 2130969743, 2130969754};
            // Four IDs, valid indexes 0 to 3. Any constant above 3 used with this array would
            // throw.
            getCipherText = new int[]{16843033, 2130969773, 2130969941, 2130969942};
            // Four IDs, the first from the smaller range. Same shape as getCipherText but with
            // different values, so an index gives different results in the two arrays.
            getStrDescription = new int[]{16843074, 2130969935, 2130969936, 2130969937};
            // Seven IDs, all from the smaller range. 16842804 is the first entry here, and also in
            // commonAttrs and organizationAttrs, so index 0 yields the same ID in all three.
            isImportantForContentCapture = new int[]{16842804, 16843117, 16843118, 16843119, 16843120, 16843666, 16843667};
            // 22 IDs. Four of them (2130969185, 2130969195, 2130969849, 2130969904) also end
            // Fingerprint, where they sit at indexes 12 to 15 instead of 16, 17, 20 and 21 here.
            commonAttrs = new int[]{16842804, 2130968645, 2130968646, 2130968647, 2130968648, 2130968649, 2130969064, 2130969065, 2130969066, 2130969067, 2130969069, 2130969070, 2130969071, 2130969072, 2130969089, 2130969149, 2130969185, 2130969195, 2130969340, 2130969423, 2130969849, 2130969904};
            // 127 IDs, indexes 0 to 126, by far the longest array and the only one longer than 30
            // entries. Entries 117 to 126 run consecutively from 2130970028 to 2130970037, so
            // those indexes map one-to-one onto that run.
            safeArrayToList = new int[]{16842839, 16842926, 2130968579, 2130968580, 2130968581, 2130968582, 2130968583, 2130968584, 2130968585, 2130968586, 2130968587, 2130968588, 2130968589, 2130968590, 2130968591, 2130968593, 2130968594, 2130968595, 2130968596, 2130968597, 2130968598, 2130968599, 2130968600, 2130968601, 2130968602, 2130968603, 2130968604, 2130968605, 2130968606, 2130968607, 2130968608, 2130968609, 2130968610, 2130968611, 2130968616, 2130968618, 2130968619, 2130968620, 2130968621, 2130968642, 2130968709, 2130968728, 2130968729, 2130968730, 2130968731, 2130968732, 2130968741, 2130968742, 2130968816, 2130968827, 2130968882, 2130968883, 2130968884, 2130968886, 2130968887, 2130968888, 2130968889, 2130968914, 2130968916, 2130968938, 2130968969, 2130969048, 2130969049, 2130969050, 2130969054, 2130969059, 2130969078, 2130969079, 2130969082, 2130969083, 2130969084, 2130969226, 2130969244, 2130969426, 2130969427, 2130969428, 2130969429, 2130969432, 2130969433, 2130969434, 2130969435, 2130969436, 2130969437, 2130969438, 2130969439, 2130969440, 2130969617, 2130969618, 2130969619, 2130969639, 2130969642, 2130969657, 2130969659, 2130969660, 2130969661, 2130969686, 2130969687, 2130969688, 2130969689, 2130969764, 2130969765, 2130969814, 2130969872, 2130969874, 2130969875, 2130969876, 2130969878, 2130969879, 2130969880, 2130969881, 2130969892, 2130969893, 2130969961, 2130969962, 2130969964, 2130969965, 2130970014, 2130970028, 2130970029, 2130970030, 2130970031, 2130970032, 2130970033, 2130970034, 2130970035, 2130970036, 2130970037};
            // One ID, so index 0 is its only valid position.
            empty = new int[]{2130968622};
            // Four IDs, one from the smaller range first. Same length as sendEmptyMessageAtTime on
            // the next line, but with different values.
            setStrokeColorResource = new int[]{16843016, 2130968813, 2130968814, 2130968815};
            sendEmptyMessageAtTime = new int[]{16843015, 2130968733, 2130968743, 2130968744};
            // Eight IDs, all from the larger range, so no entry here matches any ID from the
            // smaller range.
            deployIfAvailable = new int[]{2130968636, 2130968637, 2130968689, 2130968881, 2130969068, 2130969202, 2130969763, 2130969916};
            // Nine IDs, five from the smaller range followed by four from the larger. 2130969052
            // also appears in dispatchDisplayHint, at index 11 there and 5 here.
            checkAndAdd = new int[]{16842927, 16842948, 16843046, 16843047, 16843048, 2130969052, 2130969057, 2130969511, 2130969736};
            // Two IDs, so only indexes 0 and 1 are in range.
            DynamicLinkBuilder = new int[]{16843436, 16843437};
            // Six IDs, all from the smaller range. Five of them also appear in
            // checkCallingPermission, but at shifted positions.
            getSentTime = new int[]{16842766, 16842960, 16843156, 16843230, 16843231, 16843232};
            // 23 IDs, valid indexes 0 to 22. The first 13 are from the smaller range, so index 13
            // is the first to select a larger value, 2130968592.
            checkCallingPermission = new int[]{16842754, 16842766, 16842960, 16843014, 16843156, 16843230, 16843231, 16843233, 16843234, 16843235, 16843236, 16843237, 16843375, 2130968592, 2130968612, 2130968614, 2130968624, 2130968953, 2130969237, 2130969238, 2130969597, 2130969734, 2130969967};
            // Nine IDs. Indexes 0 to 6 select values from the smaller range, and 7 and 8 select
            // from the larger.
            supportRequestWindowFeature = new int[]{16842926, 16843052, 16843053, 16843054, 16843055, 16843056, 16843057, 2130969647, 2130969797};
            // Three IDs, indexes 0 to 2. 16843126 also leads setHideThumb at index 1, so here and
            // there it occupies different slots.
            setExtendMotionSpec = new int[]{16843126, 16843465, 2130969606};
            // Two IDs, both from the larger range.
            hash = new int[]{2130969608, 2130969615};
            // 29 IDs, indexes 0 to 28. The seven smaller-range values fill indexes 0 to 6, so
            // index 7 is where 2130968628 begins.
            organizationAttrs = new int[]{16842804, 16842970, 16843039, 16843087, 16843088, 16843296, 16843364, 2130968628, 2130968629, 2130968644, 2130968651, 2130968662, 2130968862, 2130968943, 2130969042, 2130969205, 2130969210, 2130969219, 2130969239, 2130969346, 2130969654, 2130969655, 2130969683, 2130969684, 2130969685, 2130969802, 2130969811, 2130970006, 2130970020};
            // Five IDs. 2130969641 is index 4 here, but 22 in dispatchDisplayHint and 17 in
            // FirebaseAnalyticsConsentType, so a constant written for one of these arrays selects
            // something else in the others.
            setHideThumb = new int[]{16842930, 16843126, 16843131, 16843362, 2130969641};
            // 14 IDs, three from the smaller range. 16843074 at index 2 is also the first entry of
            // getStrDescription.
            onActivityPaused = new int[]{16843044, 16843045, 16843074, 2130969742, 2130969767, 2130969812, 2130969813, 2130969815, 2130969927, 2130969928, 2130969929, 2130969972, 2130969984, 2130969985};
            // 16 IDs, indexes 0 to 15. The last four duplicate entries of commonAttrs at different
            // positions.
            Fingerprint = new int[]{16842901, 16842902, 16842903, 16842904, 16842906, 16842907, 16843105, 16843106, 16843107, 16843108, 16843692, 16844165, 2130969185, 2130969195, 2130969849, 2130969904};
            // 30 IDs, indexes 0 to 29. This is the second-longest array, and the only one besides
            // safeArrayToList that can take the value 29.
            FirebaseAnalyticsConsentType = new int[]{16842927, 16843072, 2130968734, 2130968870, 2130968871, 2130968954, 2130968955, 2130968956, 2130968957, 2130968958, 2130968959, 2130969442, 2130969444, 2130969503, 2130969525, 2130969587, 2130969588, 2130969641, 2130969803, 2130969805, 2130969806, 2130969944, 2130969948, 2130969949, 2130969950, 2130969951, 2130969952, 2130969953, 2130969955, 2130969956};
            // Five IDs, indexes 0 to 4. 16842970 also appears in organizationAttrs, at index 1
            // there too.
            FirebaseAuthException = new int[]{16842752, 16842970, 2130969610, 2130969613, 2130969915};
            // Three IDs. 2130968662 is also index 11 of organizationAttrs; here it is index 1.
            identificationResponseAttrs = new int[]{16842964, 2130968662, 2130968663};
            // Three IDs, the last field assigned. After this statement the block ends and the
            // nested class is fully initialized, and no field changes afterwards.
            getAccessToken = new int[]{16842960, 16842994, 16842995};
        }
    }
}
