/*
 * Shows the card holder screen: it binds the views, wires the continue button and, when the
 * launching intent marks the card type as active, asks the API service for the card scheme of that
 * type. The request runs on a background scheduler, and its result goes to
 * CardSchemeResultCallback. The subscription is added to the inherited subscriptions bag. For an
 * inactive type, the notice view replaces the content layout. Other listeners, such as
 * RadioCheckListener, read the package-private view fields set here, so those fields must be bound
 * before any listener fires.
 */
package o;

import core.ReflectionSupport;
import pk.ixrorix.com.ui.common.BaseActivity;
import android.content.Context;
import android.os.Bundle;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import java.lang.reflect.Method;

public class CardHolderActivity extends BaseActivity {
    CardSchemeBean selectedCardScheme;
    CardSchemeResponse cardSchemeResponse;
    String idCardType;
    TextView selectedNameText;
    RadioButton firstNameOption;
    RadioButton lastNameOption;
    ImageView cardImage;
    RadioGroup nameRadioGroup;
    private InactiveNoticeView emptyView;
    private Button continueButton;
    private CardContentView contentLayout;

    @Override
    public void onCreate(Bundle bundle) {
        // Any throwable from setup, including checked ones from the reflective calls, reaches the
        // catch below and is rethrown unchanged.
        try {
            super.onCreate(bundle);
            setContentView(R.layout.activity_card_holder);
            setupToolbar();
            this.continueButton = (Button) findViewById(R.id.proceedButton);
            this.nameRadioGroup = (RadioGroup) findViewById(R.id.nameRadioGroup);
            this.firstNameOption = (RadioButton) findViewById(R.id.firstNameOption);
            this.lastNameOption = (RadioButton) findViewById(R.id.lastNameOption);
            this.selectedNameText = (TextView) findViewById(R.id.titleText);
            this.emptyView = (InactiveNoticeView) findViewById(R.id.emptyView);
            this.contentLayout = (CardContentView) findViewById(2131362640);
            this.cardImage = (ImageView) findViewById(R.id.cardBackground);
            this.continueButton.setOnClickListener(new CardHolderContinueClickListener(this));
            this.idCardType = getIntent().getStringExtra("IdCardType");
            // A missing IsActive extra counts as false, which leads to the inactive notice.
            if (getIntent().getBooleanExtra("IsActive", false)) {
                CardSchemeRequest request = new CardSchemeRequest();
                request.idCardType = this.idCardType;
                showLoading(this);
                CompositeDisposable bag = this.subscriptions;
                ApiService apiService;
                // The service is obtained through reflectively resolved, cached methods
                try {
                    Object[] args = {this};
                    // Each reflected Method is looked up once and cached in
                    // ReflectionSupport.methodCache under a fixed integer key, so later creations
                    // reuse it.
                    Object accessorMethod = ReflectionSupport.methodCache.get(1512912866);
                    if (accessorMethod == null) {
                        char c = (char) View.MeasureSpec.makeMeasureSpec(0, 0);
                        int i = Gravity.getAbsoluteGravity(0, 0) + 48;
                        float complexToFloat = TypedValue.complexToFloat(0);
                        accessorMethod = ((Class) ReflectionSupport.resolveClass(c, i,
                                (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 20))
                                .getMethod("getObbDir", Context.class);
                        ReflectionSupport.methodCache.put(1512912866, accessorMethod);
                    }
                    // The first method is invoked with a null receiver and this activity as its
                    // Context argument. Its result is the receiver for the second, no-argument
                    // method, which yields the ApiService.
                    Object accessor = ((Method) accessorMethod).invoke(null, args);
                    Object serviceMethod = ReflectionSupport.methodCache.get(-1440637462);
                    if (serviceMethod == null) {
                        serviceMethod = ((Class) ReflectionSupport.resolveClass((char) (AndroidCharacter.getMirror('0') - 48),
                                TextUtils.indexOf("", "", 0, 0) + 48, TextUtils.getOffsetAfter("", 0) + 20))
                                .getMethod("getObbDir", null);
                        ReflectionSupport.methodCache.put(-1440637462, serviceMethod);
                    }
                    apiService = (ApiService) ((Method) serviceMethod).invoke(accessor, null);
                } catch (Throwable e) {
                    // Method.invoke wraps anything the target throws in InvocationTargetException,
                    // so the cause is rethrown to surface the original error. Failures without a
                    // cause propagate as they are.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                getNotification call = apiService.getCardScheme(request);
                TaskScheduler scheduler = SchedulerProvider.background();
                if (scheduler == null) {
                    throw new NullPointerException("scheduler is null");
                }
                // The call is subscribed on the background scheduler and observed on the scheduler
                // returned by GifImageView.setSplashScreenMessageColor. The resulting disposable
                // is kept in the bag.
                bag.add((AndroidExecutorsUIThreadExecutor) new SubscribeOnSource<>(call, scheduler)
                        .observeOn(GifImageView.setSplashScreenMessageColor())
                        .subscribe(new CardSchemeResultCallback(this, this)));
                // Returning here keeps the inactive notice hidden for active card types.
                return;
            }
            this.emptyView.setVisibility(View.VISIBLE);
            this.contentLayout.setVisibility(View.GONE);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable unchanged, without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast to T lets a checked throwable escape without a throws clause. The
        // RuntimeException return type lets callers write "throw rethrow(...)" so that the
        // compiler sees the path end.
        throw (T) thrown;
    }
}
