/*
 * Holds fixed integer data and nothing else: the only run-time work is allocating the arrays when
 * the class initializes. The nested class cancel carries two standalone large values, while
 * setSplashScreenMessageColor pairs a long run of small int constants, from 0 to 123, with
 * twenty-six int arrays filled in one static block. Every array lists its values in strictly
 * ascending order. Where one of the small constants is used as a zero-based position into one of
 * the arrays, it is valid only while that array keeps its exact order and length, so inserting,
 * dropping or reordering an entry shifts every later position.
 */
package o;

/**
 * Resource identifiers and styleable attribute tables with the indices into them.
 */
public final class settingsUrl {
    /**
     * Both values here are larger than every entry in the arrays below, so editing them cannot
     * disturb any table's ordering or positions.
     */
    public static final class cancel {
        /**
         * The same name is declared again in setSplashScreenMessageColor with the value 14. The
         * two never clash because each is reached through its own class:
         * o.settingsUrl.cancel.dispatchDisplayHint yields 2131363734, while
         * o.settingsUrl.setSplashScreenMessageColor.dispatchDisplayHint yields 14.
         */
        public static final int dispatchDisplayHint = 2131363734;
        /**
         * The sibling class also declares getDrawableState, with the value 22; only the qualifying
         * class name decides which of the two values a reader gets.
         */
        public static final int getDrawableState = 2131362852;

        /**
         * The private constructor leaves the class usable only through its static constants.
         */
        private cancel() {
        }
    }

    /**
     * The int constants come first and the arrays follow as blank finals. Java requires each blank
     * final to be assigned exactly once, and the static block at the end of this class does that.
     * Several member names here also name enclosing or sibling types, which changes how simple
     * names resolve inside this class; see the notes on cancel and settingsUrl below.
     */
    public static final class setSplashScreenMessageColor {
        /**
         * Every static final int in this class is initialized with a literal, which makes it a
         * constant variable. Javac copies such values into each class that reads them, so an
         * edited value reaches those readers only after they are recompiled. Reading one of these
         * constants also does not trigger this class's static block.
         */
        public static final int AndroidExecutors = 112;
        public static final int AppMeasurementJobService = 69;
        public static final int AutoCrashlyticsReportEncoderCrashlyticsReportFilesPayloadFileEncoder = 22;
        public static final int AutoCrashlyticsReportEncoderCrashlyticsReportSessionEventApplicationEncoder = 58;
        /**
         * Many constants share a value. Zero, for example, is also held by Rarray, access1600,
         * applyTransactionToFrame and others. Nothing in this class ties a constant to a
         * particular array, so equal values are independent, and changing one constant affects
         * only the code that reads that constant.
         */
        public static final int AutoCrashlyticsReportEncoderCrashlyticsReportSessionOperatingSystemEncoder = 0;
        public static final int AutoValue_CrashlyticsReport_ApplicationExitInfo1 = 110;
        public static final int AutoValue_CrashlyticsReport_Session_Application_Organization = 90;
        public static final int AutoValue_CrashlyticsReport_Session_Event_Application_Execution_Exception1 = 1;
        public static final int AutoValue_CrashlyticsReport_Session_Event_Application_Execution_Thread = 97;
        public static final int AutoValue_CrashlyticsReport_Session_User1 = 7;
        public static final int BytesBackedNativeSessionFile = 94;
        public static final int CarouselLayoutManager = 66;
        public static final int Component1 = 4;
        public static final int ComponentDiscoveryRegistrarNameRetriever = 6;
        public static final int ComponentRegistrar = 54;
        public static final int ComponentRuntimeBuilderExternalSyntheticLambda0 = 98;
        public static final int CrashlyticsBackgroundWorker1 = 18;
        public static final int CrashlyticsBackgroundWorker2 = 3;
        public static final int CrashlyticsBackgroundWorker3 = 5;
        public static final int CrashlyticsBackgroundWorker4 = 19;
        public static final int CrashlyticsCore = 34;
        public static final int CrashlyticsReportApplicationExitInfoBuildIdMappingForArch = 73;
        public static final int CrashlyticsReportCustomAttribute = 64;
        public static final int CrashlyticsReportFilesPayloadFileBuilder = 60;
        public static final int CrashlyticsReportSessionApplication = 56;
        public static final int CrashlyticsReportSessionEventApplicationExecutionBinaryImage = 4;
        public static final int CrashlyticsUncaughtExceptionHandlerCrashListener = 23;
        public static final int DecentralizedBiometricsEngineImpl61 = 2;
        public static final int DefaultHeartBeatControllerExternalSyntheticLambda0 = 116;
        public static final int DefaultHeartBeatControllerExternalSyntheticLambda1 = 113;
        public static final int DefaultHeartBeatControllerExternalSyntheticLambda2 = 111;
        public static final int DefaultHeartBeatControllerExternalSyntheticLambda3 = 107;
        public static final int DefaultUserAgentPublisher = 33;
        public static final int Deferred = 24;
        public static final int DynamicLinkBuilder = 19;
        public static final int DynamiteModuleDynamiteLoaderClassLoader = 27;
        public static final int EventType = 4;
        public static final int ExecutorUtils = 3;
        public static final int ExportConfigNist_types = 71;
        public static final int Fingerprint = 20;
        public static final int FingerprintConfigBuilder = 6;
        public static final int FingerprintScannerActivityia = 4;
        public static final int FirebaseAnalyticsConsentType = 25;
        public static final int FirebaseAuthException = 78;
        public static final int FirebaseCommonRegistrar = 43;
        public static final int FirebaseExecutors = 5;
        public static final int FirebaseExecutorsDirectExecutor = 15;
        public static final int FirebaseMessagingExternalSyntheticLambda0 = 1;
        public static final int FirebaseMessagingExternalSyntheticLambda2 = 9;
        public static final int FirebaseMessagingExternalSyntheticLambda3 = 8;
        public static final int FirebaseMessagingExternalSyntheticLambda4 = 1;
        public static final int FirebaseMessagingExternalSyntheticLambda5 = 0;
        public static final int FirebaseMessagingExternalSyntheticLambda6 = 0;
        public static final int FirebaseMessagingExternalSyntheticLambda7 = 1;
        public static final int FirebaseMessagingExternalSyntheticLambda8 = 2;
        public static final int FirebaseMessagingExternalSyntheticLambda9 = 5;
        public static final int FlagProviderImpl = 1;
        public static final int FourFUIInterfaceUserAction = 44;
        public static final int FourFUIInterfaceuiInstruction = 10;
        public static final int Function = 57;
        public static final int IBiometricDigestTemplateMethod = 15;
        public static final int IBiometricsValidator = 25;
        public static final int IDynamicLinksService_Parcel = 84;
        public static final int IKVStore = 1;
        public static final int ITemplatesProvider = 109;
        public static final int IdTokenListener = 68;
        public static final int IdentificationResponsea = 81;
        public static final int IidStore = 65;
        public static final int ImmutableList = 9;
        public static final int InnerZoneDrawable = 8;
        public static final int InstallationResponse = 8;
        public static final int LatLngBounds = 41;
        public static final int LicensingManager1 = 49;
        public static final int LicensingManager2 = 54;
        public static final int LifecycleControllerExternalSyntheticLambda0 = 18;
        public static final int LocalBiometricMatcher = 27;
        public static final int LocationRequest = 58;
        public static final int ManifestConfiguration = 3;
        public static final int MetaBiometricsOrderHelper = 16;
        public static final int OnDemandCounter = 61;
        public static final int OptionalProviderExternalSyntheticLambda0 = 39;
        public static final int OptionalProviderExternalSyntheticLambda1 = 34;
        public static final int OptionalProviderExternalSyntheticLambda2 = 35;
        public static final int PausableScheduledExecutorServiceImpl = 97;
        public static final int Present = 14;
        public static final int QueueFileElementInputStream = 8;
        public static final int R = 63;
        public static final int Rarray = 0;
        public static final int Rcolor = 69;
        public static final int Rdrawable = 2;
        public static final int RemoteMessageMessagePriority = 5;
        public static final int RemoteSettingsFetcherdoConfigFetch2 = 19;
        public static final int Rid = 29;
        public static final int ServiceStarter = 3;
        public static final int SettingsCacheupdateConfigValue1 = 5;
        public static final int SettingsCacheupdateConfigValue2 = 8;
        public static final int SettingsProviderDefaultImpls = 1;
        public static final int ShortDynamicLinkWarning = 2;
        public static final int SingleGeneratedAdapterObserver = 64;
        public static final int StateListener = 62;
        public static final int TemplateProviderCache = 1;
        public static final int TopicsSubscriber = 18;
        public static final int TransportRegistrarExternalSyntheticLambda0 = 10;
        public static final int TransportRegistrarExternalSyntheticLambda1 = 8;
        public static final int TransportRegistrarExternalSyntheticLambda2 = 9;
        public static final int VeridiumCSRUtil = 70;
        public static final int WarningImplCreator = 20;
        /**
         * Constants named attrIndex followed by a number hold exactly that number: 8, 70, 72, 73,
         * 75, 77, 79 through 82, 84 through 88, 92 and 93. Nothing enforces the match, so a
         * changed value would leave the name describing the wrong position.
         */
        public static final int attrIndex73 = 73;
        public static final int access1600 = 0;
        public static final int access1602 = 21;
        public static final int access2900 = 99;
        public static final int accessaddObserverForBackInvoker = 31;
        public static final int accessgetLoggerscp = 29;
        public static final int accessgetRESTART_TIMEOUT_SECONDScp = 4;
        public static final int addStatesFromChildren = 67;
        public static final int allowedTypes = 9;
        public static final int applyTransactionToFrame = 0;
        public static final int authenticate = 64;
        public static final int attrIndex70 = 70;
        public static final int beginTransactionSync = 44;
        public static final int build = 3;
        public static final int buildFeatureFlagDataFrom = 63;
        public static final int attrIndex72 = 72;
        public static final int canAddImage = 42;
        /**
         * Inside this nested class, a bare cancel used as an expression resolves to this int,
         * because Java prefers a variable over a type with the same simple name. The sibling
         * holder must therefore be written with its package, as o.settingsUrl.cancel.
         */
        public static final int cancel = 15;
        public static final int cancelAfter = 7;
        public static final int captureStillPictureAutoFocus = 32;
        public static final int checkAndAdd = 5;
        public static final int checkCallingPermission = 34;
        public static final int checkLayoutParams = 68;
        public static final int checkLicenceBeforeMethodCall = 21;
        public static final int checkTaskCompleted = 17;
        public static final int clearCachedSettingscom_google_firebase_firebase_sessions = 12;
        public static final int clearFocus = 11;
        public static final int clearViewTranslationCallback = 17;
        public static final int computeHorizontalScrollRange = 71;
        public static final int configureBiometricEngine = 0;
        public static final int configureTimeout = 45;
        public static final int connect = 66;
        public static final int contentLength = 26;
        public static final int convertApplicationExitInfo = 62;
        public static final int convertMemInfoToBytes = 9;
        public static final int convertTimestampFromSecondsToMs = 13;
        public static final int createDeviceProtectedStorageContext = 8;
        public static final int createDynamicLink = 39;
        public static final int createFirebaseInstallation = 20;
        public static final int createInstanceIdFrom = 47;
        public static final int createKeyPair = 2;
        public static final int createServiceIntent = 96;
        public static final int attrIndex77 = 77;
        public static final int decrypt = 3;
        public static final int deployIfAvailable = 13;
        public static final int didPreviousInitializationFail = 11;
        public static final int discoverComponents = 9;
        public static final int dispatchDisplayHint = 14;
        public static final int dispatchSaveInstanceState = 9;
        public static final int dispatchSetSelected = 26;
        public static final int doBuild = 40;
        public static final int doInBackground = 2;
        public static final int attrIndex75 = 75;
        public static final int empty = 105;
        public static final int enforceCallingOrSelfPermission = 67;
        public static final int ensureHasFid = 33;
        public static final int attrIndex79 = 79;
        public static final int finalizeSessionWithNativeEvent = 86;
        public static final int findFocus = 8;
        public static final int finishAffinity = 11;
        public static final int finishAllInQueue = 2;
        public static final int finishAndRemoveTask = 68;
        public static final int finishFromChild = 25;
        public static final int fitSystemWindows = 69;
        public static final int flushPendingCommands = 16;
        public static final int focusSearch = 12;
        public static final int forContext = 1;
        public static final int forEach = 60;
        public static final int forceFailureUnlessReady = 17;
        public static final int forceLayout = 9;
        public static final int format = 52;
        public static final int formatId = 12;
        public static final int fragmentToShow = 29;
        public static final int attrIndex80 = 80;
        public static final int generateEventId = 33;
        public static final int generateViewId = 17;
        public static final int getAccessToken = 83;
        public static final int getAllowReturnTransitionOverlap = 38;
        public static final int getAppBuildVersion = 11;
        public static final int getAppExitInfo = 80;
        public static final int getArch = 55;
        public static final int getAttributionSource = 98;
        public static final int getAutoFocusReliable = 4;
        public static final int getAvailableAlgorithmsAsCommaSeparatedString = 8;
        public static final int getBackgroundTintBlendMode = 19;
        public static final int getBoundReceiver = 58;
        public static final int getBuildIdInfo = 15;
        public static final int getCallingPid = 57;
        public static final int getCipherText = 59;
        public static final int getCodeCacheDir = 1;
        public static final int getComponentIndex = 54;
        public static final int getConfiguration = 59;
        public static final int getContentDescription = 12;
        public static final int getContextAttributionTag = 83;
        public static final int getCrashlyticsInstallId = 10;
        public static final int getCurrentScreenName = 14;
        public static final int getDataCollectionStatus = 17;
        public static final int getDatabasePath = 2;
        public static final int getDefaultSenderId = 100;
        public static final int getDefaultStorage = 61;
        public static final int getDialogTextColor = 6;
        public static final int getDir = 15;
        public static final int getDrawableState = 22;
        public static final int getDrawingCacheBackgroundColor = 107;
        public static final int getEventTimestampUs = 81;
        public static final int getExecution = 71;
        public static final int getExecutor = 7;
        public static final int getFirstSessionId = 12;
        public static final int getFormat = 46;
        public static final int getFormattedDate = 16;
        public static final int getGson = 5;
        public static final int getGuidanceScreenAnimation = 7;
        public static final int getIconsColor = 22;
        public static final int getImageHashValueRAW = 8;
        public static final int getImageWithDialogColor = 13;
        public static final int getImpliedScopes = 0;
        public static final int getInsetsForType = 15;
        public static final int getInstallerPackageName = 12;
        public static final int getInterface = 3;
        public static final int getInternalKeysFileForSession = 28;
        public static final int getIsError = 10;
        public static final int getJsonTransformForVersion = 55;
        public static final int getLastCustomNonConfigurationInstance = 52;
        public static final int getLeftFadingEdgeStrength = 13;
        public static final int getLocalOnly = 106;
        public static final int getLocalizedMessage = 92;
        public static final int getLogAsBytes = 6;
        public static final int getLogAsString = 109;
        public static final int getLogLevel = 6;
        public static final int getMenuInflater = 15;
        public static final int getMessaging = 61;
        public static final int getObbDirs = 1;
        public static final int getOpPackageName = 2;
        public static final int getOptimiseForIndexLittle = 14;
        public static final int getOrgId = 26;
        public static final int getPaddingRight = 95;
        public static final int getParent = 4;
        public static final int getParentFragment = 1;
        public static final int getPostOnViewCreatedAlpha = 92;
        public static final int getPreCaptureRequestAutoFocus_trigger = 3;
        public static final int getPriority = 23;
        public static final int getPropertyName = 73;
        public static final int getProvider = 47;
        public static final int getRemoteContext = 89;
        public static final int getResultData = 17;
        public static final int getScopes = 24;
        public static final int getSelectedFingers = 11;
        public static final int getSentTime = 30;
        public static final int getSessionEnabled = 103;
        public static final int getSessionIndex = 99;
        public static final int getSignInIntent = 6;
        public static final int getSourceLength = 76;
        public static final int getSplashScreenLoaderColor = 8;
        public static final int getStrDescription = 60;
        public static final int getSurfaceTextureListener = 14;
        public static final int getTargetRequestCode = 3;
        public static final int getThreads = 13;
        public static final int getTransitionName = 100;
        public static final int getUID = 1;
        public static final int getUid = 107;
        public static final int getUri = 65;
        public static final int getUserProperties = 5;
        public static final int getValue = 5;
        public static final int getWsqList = 1;
        public static final int googleAnalyticsParameters = 42;
        public static final int attrIndex81 = 81;
        public static final int handleClickforgetMpin = 101;
        public static final int handleDialUpUfone = 12;
        public static final int hasCallbacks = 5;
        public static final int hasCrashDataForCurrentSession = 5;
        public static final int hash = 88;
        public static final int hintOnError = 0;
        public static final int attrIndex84 = 84;
        public static final int indexOfChild = 1;
        public static final int initForTests = 77;
        public static final int initQueue = 100;
        public static final int initializeModule = 31;
        public static final int installLinuxPRNGSecureRandom = 37;
        public static final int instantiate = 97;
        public static final int isDuplicateParentStateEnabled = 51;
        public static final int isErrored = 98;
        public static final int isGmsCorePresent = 0;
        public static final int isImportantForContentCapture = 65;
        public static final int isKeyInsideHardware = 76;
        public static final int isLayoutRequested = 46;
        public static final int isLeaf = 75;
        public static final int isProxyNotificationInitialized = 1;
        public static final int isTablet = 48;
        public static final int isWebp = 106;
        public static final int attrIndex82 = 82;
        public static final int attrIndex86 = 86;
        public static final int attrIndex85 = 85;
        public static final int lambdagetDeferredBreadcrumbSource0comgooglefirebasecrashlyticsAnalyticsDeferredProxy = 22;
        public static final int lambdainit1androidxfragmentappFragmentActivity = 0;
        public static final int lambdanew0comgooglefirebasecrashlyticsinternalCrashlyticsNativeComponentDeferredProxy = 121;
        public static final int lambdascheduleWithFixedDelay9 = 3;
        public static final int lambdastartMessagingService0 = 10;
        public static final int lambdastartMessagingService1 = 8;
        public static final int lambdastartMessagingService2 = 0;
        public static final int launchPendingIntent = 0;
        public static final int linkToDeath = 16;
        public static final int loadFinalizedReports = 6;
        public static final int lockCanvas = 2;
        public static final int logAnalyticsAppExceptionEvent = 4;
        public static final int logDataCollectionState = 76;
        public static final int logEventInternal = 96;
        public static final int logToFirelog = 102;
        public static final int attrIndex88 = 88;
        public static final int markInitializationComplete = 0;
        public static final int markState = 7;
        public static final int maybeUnNest = 3;
        public static final int maybe_create_log_files = 7;
        public static final int mergeStrings = 2;
        public static final int attrIndex87 = 87;
        public static final int needsRefresh = 11;
        public static final int newLimitedConcurrencyExecutor = 6;
        public static final int newPausableExecutor = 65;
        public static final int nextAlphanumericString = 11;
        public static final int notifyListeners = 51;
        public static final int offsetRectIntoDescendantCoords = 89;
        public static final int onActivityPaused = 27;
        public static final int onCancelPendingInputEvents = 9;
        public static final int onCaptureProgressed = 19;
        public static final int onChildTitleChanged = 2;
        public static final int onConnectedLocked = 78;
        public static final int onDisplayHint = 30;
        public static final int onFocusChanged = 5;
        /**
         * This is the largest constant in the class. getObbDir holds 124 entries, so 123 is its
         * last position. On a short array such as the two-entry setInstanceId, the same number
         * would throw ArrayIndexOutOfBoundsException, because only positions 0 and 1 exist there.
         */
        public static final int onGetDynamicLink = 123;
        public static final int onMenuOpened = 23;
        public static final int onPostCreate = 20;
        public static final int onProvideAssistContent = 94;
        public static final int onRequestPermissionsResult = 20;
        public static final int onResolvePointerIcon = 4;
        public static final int onSampleAvailable = 117;
        public static final int onSpinWait = 13;
        public static final int onStop = 75;
        public static final int openTemplateStore = 0;
        public static final int ordinal = 1;
        public static final int padWithZerosToMaxIntWidth = 17;
        public static final int parseApp = 114;
        public static final int parseIidTokenFromJson = 105;
        public static final int performTopicOperation = 0;
        public static final int postDelayed = 54;
        public static final int printStackTrace = 36;
        public static final int attrIndex8 = 8;
        public static final int readCachedSettings = 6;
        public static final int readGenerateAuthTokenResponse = 7;
        public static final int readToken = 8;
        public static final int refreshDrawableState = 15;
        public static final int registerExternalLogger = 1;
        public static final int registerGui = 0;
        public static final int removeDetachedView = 24;
        public static final int removeOnNewIntentListener = 3;
        public static final int removeView = 17;
        public static final int removeViewsInLayout = 72;
        public static final int requestFocusFromTouch = 87;
        public static final int requestRectangleOnScreen = 95;
        public static final int requireFragmentManager = 4;
        public static final int required = 13;
        public static final int resolve = 96;
        public static final int resume = 74;
        public static final int revokeSelfPermissionOnKill = 18;
        public static final int runOnUiThread = 6;
        public static final int safeArrayToList = 91;
        public static final int save = 91;
        public static final int saveAttributeDataForStyleable = 94;
        public static final int saveStringToLogFile = 30;
        public static final int selectSpinnerItemByValue = 19;
        public static final int sendEmptyMessageAtTime = 112;
        public static final int sendVideoDuration = 108;
        public static final int setActionBarHideOffset = 82;
        public static final int setActiveIndicatorEnabled = 13;
        public static final int setActiveIndicatorLabelPadding = 53;
        public static final int setAdapter = 40;
        public static final int setAllCaps = 60;
        public static final int setAllowCollapse = 35;
        public static final int setAllowPartialEnrolment = 101;
        public static final int setAndroidParameters = 64;
        public static final int setAnimatedNavigationIcon = 89;
        public static final int setAsWakefulIntent = 56;
        public static final int setBackgroundTint = 66;
        public static final int setCampaignId = 22;
        public static final int setCheckMarkDrawable = 113;
        public static final int setCheckedIconGravity = 120;
        public static final int setChildrenDrawingCacheEnabled = 43;
        public static final int setChildrenDrawnWithCacheEnabled = 4;
        public static final int setChipIcon = 14;
        public static final int setChipIconTintResource = 26;
        public static final int setChipSpacingVertical = 50;
        public static final int setCircleRadius = 91;
        public static final int setCircularRevealScrimColor = 82;
        public static final int setCloseIconStartPaddingResource = 93;
        public static final int setCompatPressedTranslationZ = 0;
        public static final int setCorePoolSize = 74;
        public static final int setDefaultFocusHighlightEnabled = 11;
        public static final int setDesignInformation = 18;
        public static final int setDistanceWithView = 15;
        public static final int setDrawBottomInsetForeground = 103;
        public static final int setDrawerElevation = 0;
        public static final int setDrawingCacheQuality = 3;
        public static final int setDropDownVerticalOffset = 79;
        public static final int setDropDownWidth = 6;
        public static final int setDynamicLinkDomain = 1;
        public static final int setEndIconTintMode = 67;
        public static final int setEndedAt = 6;
        public static final int setError = 56;
        public static final int setErrorEnabled = 32;
        public static final int setExtendMotionSpec = 85;
        public static final int setExtended = 28;
        public static final int setFabAlignmentMode = 2;
        public static final int setFabAlignmentModeAndReplaceMenu = 59;
        public static final int setFabAlignmentModeEndMargin = 10;
        public static final int setFallbackUrl = 6;
        public static final int setFingerprintResponse = 4;
        public static final int setForegroundTintList = 118;
        public static final int setFormat = 122;
        public static final int setGender = 10;
        public static final int setHasNonEmbeddedTabs = 21;
        public static final int setHideThumb = 16;
        public static final int setHintEnabled = 55;
        public static final int setIconEndPadding = 5;
        public static final int setIconSize = 16;
        public static final int setImageBitsPerPixelQuantity = 7;
        public static final int setImageIcon = 105;
        public static final int setImagePadding = 28;
        public static final int setImageUrl = 68;
        public static final int setImmersive = 0;
        public static final int setIndeterminateTintMode = 7;
        public static final int setInsetTop = 45;
        public static final int setInteractionEnabled = 10;
        public static final int setInterpolator = 3;
        public static final int setIosParameters = 7;
        public static final int setIpadBundleId = 0;
        public static final int setItemPaddingBottom = 1;
        public static final int setItemRippleColor = 57;
        public static final int setItemTextAppearanceActive = 74;
        public static final int setItemVerticalPadding = 9;
        public static final int setItemsCanFocus = 87;
        public static final int setJailbroken = 25;
        public static final int setLastHorizontalStyle = 69;
        public static final int setLayerType = 102;
        public static final int setLogo = 24;
        public static final int setMaxEms = 2;
        public static final int setMeasuredDimension = 90;
        public static final int setMenuPrepared = 16;
        public static final int setMinimumVersion = 4;
        public static final int setNavigationInfoParameters = 11;
        public static final int setNextFocusDownId = 18;
        public static final int setNextFocusRightId = 14;
        public static final int setObjectValues = 48;
        public static final int setOnRatingBarChangeListener = 104;
        public static final int setOverflowReserved = 104;
        public static final int setOverscrollFooter = 41;
        public static final int setPackAuditImage = 7;
        public static final int setPadding = 3;
        public static final int setPersistentDrawingCache = 5;
        public static final int setPid = 1;
        public static final int setProgressBarVisibility = 1;
        public static final int setProgressTintMode = 1;
        public static final int setPromptId = 4;
        public static final int setPropertyName = 4;
        public static final int setProxyNotificationsInitialized = 3;
        public static final int setPss = 66;
        public static final int setR2L = 104;
        public static final int setRecycledViewPool = 18;
        public static final int setResolution = 49;
        public static final int setReturnTransition = 17;
        public static final int setRightEdgeEffectColor = 119;
        public static final int setRotationX = 0;
        public static final int setRowOrderPreserved = 83;
        public static final int setSdkPlatform = 2;
        public static final int setSelectAllOnFocus = 90;
        public static final int setSelectedChildViewEnabled = 53;
        public static final int setShownWeekCount = 7;
        public static final int setStartIconOnClickListener = 5;
        public static final int setStartIconTintList = 7;
        public static final int setStartedAt = 18;
        public static final int setStaticTransformationsEnabled = 56;
        public static final int setStrokeColorResource = 108;
        public static final int setSubscriber = 62;
        public static final int setSupportAllCaps = 6;
        public static final int setTabIndicatorAnimationMode = 88;
        public static final int setText = 10;
        public static final int setTextColor = 50;
        public static final int setThumbResource = 28;
        public static final int setTickMarkTintList = 31;
        public static final int setTitleMarginBottom = 7;
        public static final int setTrackDrawable = 3;
        public static final int setTrackTintBlendMode = 70;
        public static final int setUseLiveness = 14;
        public static final int setUseNistType4 = 4;
        public static final int setUserInputEnabled = 102;
        public static final int setValue = 67;
        public static final int setVelocityScale = 114;
        public static final int setVerticalGap = 2;
        public static final int setVerticalSpacing = 4;
        public static final int setViewCacheExtension = 9;
        public static final int setWritePermission = 77;
        /**
         * This field obscures the outer class's simple name throughout this nested class. An
         * expression such as settingsUrl.cancel written here would resolve settingsUrl to this int
         * and fail to compile, so the outer class must be spelled o.settingsUrl inside this scope.
         */
        public static final int settingsUrl = 10;
        public static final int setupFakeLogger = 72;
        public static final int shouldSendGlobalHeartBeat = 9;
        public static final int shouldShowRequestPermissionRationale = 18;
        public static final int shouldUpRecreateTask = 38;
        public static final int showProgressShimmer = 32;
        public static final int start = 10;
        public static final int startActivityFromChild = 5;
        public static final int startIntentSenderForResult = 23;
        public static final int startViewTransition = 0;
        public static final int state = 85;
        public static final int stopForeground = 0;
        public static final int stopLockTask = 111;
        public static final int subscribe = 2;
        public static final int supportPostponeEnterTransition = 80;
        public static final int supportRequestWindowFeature = 78;
        public static final int syncTopics = 106;
        public static final int synthesizeReport = 3;
        public static final int test = 4;
        public static final int toString = 6;
        public static final int unregisterOnMeasurementEventListener = 101;
        public static final int updateSessionRestartTimeout = 0;
        public static final int attrIndex93 = 93;
        public static final int validateScopes = 95;
        public static final int attrIndex92 = 92;
        public static final int whenAvailable = 55;
        public static final int writeHeader = 71;
        public static final int writeKeyData = 79;
        /**
         * Each array field is a blank final assigned once in the static block. Final fixes only
         * the reference, not the elements. Every reader shares the single array object created
         * there, so writing an element changes it for all code that reads this table.
         */
        public static final int[] getObbDir;
        /**
         * This array field has the same name as its enclosing class. From outside the class it is
         * reached as o.settingsUrl.setSplashScreenMessageColor.setSplashScreenMessageColor. Inside
         * the class, the simple name used in an expression means the array.
         */
        public static final int[] setSplashScreenMessageColor;
        public static final int[] setInstanceId;
        public static final int[] hasCrashDataForSession;
        public static final int[] getLastDisconnectMessage;
        public static final int[] getAvailableAuthenticatorIds;
        public static final int[] createDeviceData;
        public static final int[] getContents;
        public static final int[] logSettings;
        public static final int[] getLayoutDirection;
        public static final int[] setRotationY;
        public static final int[] destroy;
        public static final int[] MessagingAnalyticsExternalSyntheticLambda0;
        public static final int[] convertPixelsToDp;
        public static final int[] persistNonFatalEvent;
        public static final int[] getServices;
        public static final int[] FirebaseMessagingExternalSyntheticLambda1;
        public static final int[] FirebaseMessagingAutoInit;
        public static final int[] prestartCoreThread;
        public static final int[] compare;
        public static final int[] FourFBiometricsActivityFailedCommand1;
        public static final int[] setHelperText;
        public static final int[] startRpc;
        public static final int[] Devices;
        public static final int[] FirebaseAnalyticsUserProperty;
        public static final int[] saveHierarchyState;

        static {
            // The block runs once, on first active use of this class, and fills the arrays in
            // declaration order. The first array has 124 entries: 27 smaller values at positions 0
            // to 26 and larger values from position 27 on. For example, 2130969063 sits at
            // position 35, right after 2130968949 and 2130968950 at positions 33 and 34. The last
            // entry, 2130970019, sits at position 123.
            getObbDir = new int[]{16842948, 16842960, 16842972, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002, 16843039, 16843040, 16843071, 16843072, 16843551, 16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843701, 16843702, 16843770, 16843840, 2130968627, 2130968630, 2130968690, 2130968691, 2130968692, 2130968812, 2130968949, 2130968950, 2130969063, 2130969165, 2130969166, 2130969167, 2130969168, 2130969169, 2130969170, 2130969171, 2130969172, 2130969173, 2130969174, 2130969175, 2130969176, 2130969177, 2130969179, 2130969180, 2130969181, 2130969182, 2130969183, 2130969206, 2130969355, 2130969356, 2130969357, 2130969358, 2130969359, 2130969360, 2130969361, 2130969362, 2130969363, 2130969364, 2130969365, 2130969366, 2130969367, 2130969368, 2130969369, 2130969370, 2130969371, 2130969372, 2130969373, 2130969374, 2130969375, 2130969376, 2130969377, 2130969378, 2130969379, 2130969380, 2130969381, 2130969382, 2130969383, 2130969384, 2130969385, 2130969386, 2130969387, 2130969388, 2130969389, 2130969390, 2130969391, 2130969392, 2130969393, 2130969394, 2130969395, 2130969396, 2130969397, 2130969398, 2130969399, 2130969400, 2130969402, 2130969403, 2130969404, 2130969405, 2130969406, 2130969407, 2130969408, 2130969409, 2130969410, 2130969413, 2130969418, 2130969580, 2130969581, 2130969625, 2130969632, 2130969637, 2130969651, 2130969652, 2130969653, 2130969986, 2130969988, 2130969990, 2130970019};
            // This array shares most of its values with getObbDir but diverges at the second
            // entry, which is 16842965 rather than 16842960. Positions therefore disagree from
            // index 1 on. For example, 16842972 is at position 6 here (after 16842948 and the run
            // 16842965 to 16842969) but at position 2 in getObbDir.
            setSplashScreenMessageColor = new int[]{16842948, 16842965, 16842966, 16842967, 16842968, 16842969, 16842972, 16842996, 16842997, 16842998, 16842999, 16843000, 16843001, 16843002, 16843039, 16843040, 16843071, 16843072, 16843699, 16843700, 16843701, 16843702, 16843840, 16844091, 16844092, 2130968690, 2130968691, 2130968692, 2130968812, 2130968851, 2130968852, 2130968853, 2130968854, 2130968855, 2130968946, 2130968949, 2130968950, 2130969165, 2130969166, 2130969167, 2130969168, 2130969169, 2130969170, 2130969171, 2130969172, 2130969173, 2130969174, 2130969175, 2130969176, 2130969177, 2130969179, 2130969180, 2130969181, 2130969182, 2130969183, 2130969206, 2130969347, 2130969355, 2130969356, 2130969357, 2130969358, 2130969359, 2130969360, 2130969361, 2130969362, 2130969363, 2130969364, 2130969365, 2130969366, 2130969367, 2130969368, 2130969369, 2130969370, 2130969371, 2130969372, 2130969373, 2130969374, 2130969375, 2130969376, 2130969377, 2130969378, 2130969379, 2130969380, 2130969381, 2130969382, 2130969383, 2130969384, 2130969385, 2130969386, 2130969387, 2130969388, 2130969389, 2130969390, 2130969391, 2130969392, 2130969393, 2130969394, 2130969395, 2130969396, 2130969397, 2130969398, 2130969399, 2130969400, 2130969402, 2130969403, 2130969404, 2130969405, 2130969406, 2130969407, 2130969408, 2130969409, 2130969410, 2130969413, 2130969414, 2130969418};
            // Two entries, so only positions 0 and 1 are valid; position 1 yields 2130969636.
            setInstanceId = new int[]{2130968952, 2130969636};
            // This array matches getObbDir entry for entry through position 33 (2130968949), then
            // leaves out 2130968950. Every later value therefore sits one position earlier:
            // 2130969063 is at 34 here and at 35 in getObbDir. A position taken from one of these
            // arrays cannot be reused for the other beyond that point.
            hasCrashDataForSession = new int[]{16842948, 16842960, 16842972, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002, 16843039, 16843040, 16843071, 16843072, 16843551, 16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843701, 16843702, 16843770, 16843840, 2130968627, 2130968630, 2130968690, 2130968691, 2130968692, 2130968812, 2130968949, 2130969063, 2130969165, 2130969166, 2130969167, 2130969168, 2130969169, 2130969170, 2130969171, 2130969172, 2130969173, 2130969174, 2130969175, 2130969176, 2130969177, 2130969179, 2130969180, 2130969181, 2130969182, 2130969183, 2130969206, 2130969355, 2130969356, 2130969357, 2130969361, 2130969365, 2130969366, 2130969367, 2130969370, 2130969371, 2130969372, 2130969373, 2130969374, 2130969375, 2130969376, 2130969377, 2130969378, 2130969379, 2130969380, 2130969381, 2130969384, 2130969389, 2130969390, 2130969393, 2130969394, 2130969395, 2130969396, 2130969397, 2130969398, 2130969399, 2130969400, 2130969402, 2130969403, 2130969404, 2130969405, 2130969406, 2130969407, 2130969408, 2130969409, 2130969410, 2130969413, 2130969418, 2130969580, 2130969581, 2130969582, 2130969625, 2130969632, 2130969637, 2130969651, 2130969652, 2130969653, 2130969986, 2130969988, 2130969990, 2130970019};
            // This array inserts 16843189 and 16843190 at positions 13 and 14, right after
            // 16843072. From there on, its values sit at least two positions later than in
            // getObbDir: 16843551 is at 15 here versus 13 there.
            getLastDisconnectMessage = new int[]{16842948, 16842960, 16842972, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002, 16843039, 16843040, 16843071, 16843072, 16843189, 16843190, 16843551, 16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843701, 16843702, 16843770, 16843840, 2130968627, 2130968630, 2130968690, 2130968691, 2130968692, 2130968812, 2130968945, 2130968949, 2130968950, 2130969047, 2130969063, 2130969165, 2130969166, 2130969167, 2130969168, 2130969169, 2130969170, 2130969171, 2130969172, 2130969173, 2130969174, 2130969175, 2130969176, 2130969177, 2130969179, 2130969180, 2130969181, 2130969182, 2130969183, 2130969206, 2130969355, 2130969356, 2130969357, 2130969358, 2130969359, 2130969360, 2130969361, 2130969362, 2130969363, 2130969364, 2130969365, 2130969366, 2130969367, 2130969368, 2130969369, 2130969370, 2130969371, 2130969372, 2130969374, 2130969375, 2130969376, 2130969377, 2130969378, 2130969379, 2130969380, 2130969381, 2130969382, 2130969383, 2130969384, 2130969385, 2130969386, 2130969387, 2130969388, 2130969389, 2130969390, 2130969391, 2130969392, 2130969393, 2130969394, 2130969395, 2130969397, 2130969398, 2130969399, 2130969400, 2130969402, 2130969403, 2130969404, 2130969405, 2130969406, 2130969407, 2130969408, 2130969409, 2130969410, 2130969413, 2130969418, 2130969580, 2130969581, 2130969625, 2130969632, 2130969637, 2130969653, 2130969988, 2130969990};
            // Eleven entries, all in the larger range. The run from 2130969026 to 2130969035 skips
            // 2130969032, so 2130969033 is at position 7, not 8. Counting by value difference
            // instead of listing the entries would give the wrong position.
            getAvailableAuthenticatorIds = new int[]{2130968639, 2130969026, 2130969027, 2130969028, 2130969029, 2130969030, 2130969031, 2130969033, 2130969034, 2130969035, 2130969528};
            // Nineteen entries: twelve smaller values at positions 0 to 11 and seven larger ones
            // from position 12, which holds 2130969025.
            createDeviceData = new int[]{16843551, 16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770, 16843840, 2130969025, 2130969200, 2130969580, 2130969582, 2130969986, 2130969988, 2130969990};
            // Twenty-one entries. The smaller group runs from 16843551 (position 0) through
            // 16843840 (position 9) and skips 16843552 and 16843553. The larger group starts at
            // position 10 with 2130969025 and ends with the run 2130970023 to 2130970027 at
            // positions 16 to 20.
            getContents = new int[]{16843551, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770, 16843840, 2130969025, 2130969200, 2130969580, 2130969582, 2130969988, 2130969990, 2130970023, 2130970024, 2130970025, 2130970026, 2130970027};
            // Twelve entries, all in the larger range. 2130969625 is at position 5, and the
            // consecutive values 2130969627 to 2130969630 fill positions 6 to 9.
            logSettings = new int[]{2130969025, 2130969063, 2130969200, 2130969332, 2130969582, 2130969625, 2130969627, 2130969628, 2130969629, 2130969630, 2130969757, 2130969988};
            // The first sixteen entries equal those of getContents. The closing run here is
            // 2130970022 to 2130970026 rather than 2130970023 to 2130970027, so 2130970023 is at
            // position 17 here but at 16 in getContents.
            getLayoutDirection = new int[]{16843551, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770, 16843840, 2130969025, 2130969200, 2130969580, 2130969582, 2130969988, 2130969990, 2130970022, 2130970023, 2130970024, 2130970025, 2130970026};
            // Thirteen entries, all in the larger range, ending with the consecutive values
            // 2130970016 to 2130970018 at positions 10 to 12.
            setRotationY = new int[]{2130969200, 2130969582, 2130969583, 2130969584, 2130969599, 2130969601, 2130969602, 2130969992, 2130969993, 2130969994, 2130970016, 2130970017, 2130970018};
            // The smaller group here has nine entries at positions 0 to 8. It goes from 16842948
            // straight to 16842996, skipping 16842960 and 16842972, which other arrays include.
            // The larger group begins at position 9 with 2130968690 and ends with 2130969505,
            // 2130969510, 2130969529 and 2130969533.
            destroy = new int[]{16842948, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002, 16843701, 16843702, 2130968690, 2130968691, 2130968692, 2130968812, 2130968949, 2130968950, 2130969206, 2130969355, 2130969356, 2130969357, 2130969358, 2130969359, 2130969360, 2130969361, 2130969362, 2130969363, 2130969364, 2130969365, 2130969366, 2130969367, 2130969368, 2130969369, 2130969370, 2130969371, 2130969372, 2130969373, 2130969374, 2130969375, 2130969376, 2130969377, 2130969378, 2130969379, 2130969380, 2130969381, 2130969382, 2130969383, 2130969384, 2130969385, 2130969386, 2130969387, 2130969388, 2130969390, 2130969391, 2130969392, 2130969393, 2130969394, 2130969395, 2130969396, 2130969397, 2130969398, 2130969399, 2130969400, 2130969402, 2130969403, 2130969404, 2130969405, 2130969406, 2130969407, 2130969408, 2130969409, 2130969410, 2130969413, 2130969418, 2130969505, 2130969510, 2130969529, 2130969533};
            // Ten entries, all in the larger range. The closing values 2130969651 to 2130969653
            // sit at positions 6 to 8, and 2130969988 is last, at position 9.
            MessagingAnalyticsExternalSyntheticLambda0 = new int[]{2130968627, 2130968630, 2130969063, 2130969579, 2130969581, 2130969625, 2130969651, 2130969652, 2130969653, 2130969988};
            // Two entries, 2130969600 and 2130969603 at positions 0 and 1.
            convertPixelsToDp = new int[]{2130969600, 2130969603};
            // Six entries, all in the larger range, from 2130968633 at position 0 to 2130969740 at
            // position 5.
            persistNonFatalEvent = new int[]{2130968633, 2130969022, 2130969347, 2130969540, 2130969580, 2130969740};
            // Two entries; only positions 0 and 1 exist.
            getServices = new int[]{2130969040, 2130969348};
            // Two entries; 2130968857 at position 0 is the smaller one, which keeps the ascending
            // order.
            FirebaseMessagingExternalSyntheticLambda1 = new int[]{2130968857, 2130969845};
            // Nineteen entries, all in the larger range. The consecutive values 2130969768 to
            // 2130969772 fill positions 11 to 15, and 2130969969 to 2130969971 close the array at
            // 16 to 18.
            FirebaseMessagingAutoInit = new int[]{2130968641, 2130969060, 2130969061, 2130969062, 2130969422, 2130969501, 2130969509, 2130969585, 2130969593, 2130969605, 2130969674, 2130969768, 2130969769, 2130969770, 2130969771, 2130969772, 2130969969, 2130969970, 2130969971};
            // Five entries: two smaller values at positions 0 and 1, then three larger ones,
            // ending with 2130970019 at position 4.
            prestartCoreThread = new int[]{16842972, 16843551, 2130969389, 2130969580, 2130970019};
            // Two entries. The value 2130968951 at position 1 here is also the first entry of
            // Devices, so the same value has a different position depending on the array it is
            // read from.
            compare = new int[]{16842960, 2130968951};
            // A single entry, so only position 0 is valid.
            FourFBiometricsActivityFailedCommand1 = new int[]{2130969044};
            // Twelve entries: eleven smaller values at positions 0 to 10, starting from 16843552,
            // and one larger value, 2130969986, at position 11.
            setHelperText = new int[]{16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770, 16843840, 2130969986};
            // Eleven entries. 16842960 is alone in the smaller group at position 0, and the other
            // ten follow in the larger range.
            startRpc = new int[]{16842960, 2130968650, 2130968947, 2130968948, 2130969080, 2130969348, 2130969577, 2130969625, 2130969775, 2130969987, 2130969989};
            // Five entries: 2130968951 at position 0, then the consecutive values 2130969667 to
            // 2130969670 at positions 1 to 4.
            Devices = new int[]{2130968951, 2130969667, 2130969668, 2130969669, 2130969670};
            // Fifteen entries. Like compare and startRpc, this array begins with 16842960 at
            // position 0, and the larger values follow up to 2130970015 at position 14.
            FirebaseAnalyticsUserProperty = new int[]{16842960, 2130968577, 2130968578, 2130968856, 2130969080, 2130969240, 2130969241, 2130969577, 2130969582, 2130969604, 2130969625, 2130969692, 2130969987, 2130970004, 2130970015};
            // A single entry, 2130968946, which also appears in the setSplashScreenMessageColor
            // array; here it can only be read at position 0.
            saveHierarchyState = new int[]{2130968946};
        }
    }
}
