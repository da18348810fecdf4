/*
 * Shows a dialog for a vote or purchase, keeping the game details it was constructed with and
 * carrying them across recreation through the instance-state bundle. When the view is created, it
 * binds the widgets, hands the choice group and the submit and close buttons to separate listener
 * objects, and fills in the texts. With both options present, submit starts disabled; otherwise
 * the choice UI is hidden and submit is enabled at once. Two display strings come from static
 * methods that are resolved reflectively and cached.
 */
package app;

import androidx.fragment.app.Fragment;
import android.app.Activity;
import android.content.res.Resources;
import android.graphics.PointF;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import core.ReflectionSupport;
import java.lang.reflect.Method;

public class VoteFragment extends o.SheetDialogFragment {
	
	int gameType;
	/**
	 * ReceiptCallback reads these fields and replaces amount with a formatted version. votedFor is
	 * neither saved to nor restored from the bundle.
	 */
	String amount, prizeName, transactionType, votedFor;
	private String title, imageUrl, optionOne, optionTwo;
	private Activity activity;
	Button submitButton;
	private TextView dateView, amountView, transactionView, prizeView;
	private ImageView gameImage;
	private RadioButton yesRadio, noRadio;
	RadioButton selectedRadio;
	private RadioGroup choiceGroup;
	private ImageButton closeButton;
	private OptionsPanel optionsLayout;
	
	public VoteFragment(){
	}
	
	/**
	 * These values live in fields and, except the activity, are restored from the saved state on
	 * recreation. The no-arg constructor leaves them all null.
	 */
	public VoteFragment(Activity activity, String imageUrl,String title, String amount, int gameType,  
			String prizeName, String transactionType, String optionOne, String optionTwo){
		this.activity = activity;
		this.imageUrl = imageUrl;
		this.title = title;
		this.amount = amount;
		this.gameType = gameType;
		this.prizeName = prizeName;
		this.transactionType = transactionType;
		this.optionOne = optionOne;
		this.optionTwo = optionTwo;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// With no saved bundle, the constructor's values stand. With one, every listed field is
		// replaced, and a key missing from the bundle gives null, or 0 for gameType.
		if (savedInstanceState != null) {
			imageUrl = savedInstanceState.getString("imageUrl");
			title = savedInstanceState.getString("title");
			amount = savedInstanceState.getString("amount");
			gameType = savedInstanceState.getInt("gameType");
			prizeName = savedInstanceState.getString("prizeName");
			transactionType = savedInstanceState.getString("transactionType");
			optionOne = savedInstanceState.getString("optionOne");
			optionTwo = savedInstanceState.getString("optionTwo");
		}
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		outState.putString("imageUrl", imageUrl);
		outState.putString("title", title);
		outState.putString("amount", amount);
		outState.putInt("gameType", gameType);
		outState.putString("prizeName", prizeName);
		outState.putString("transactionType", transactionType);
		outState.putString("optionOne", optionOne);
		outState.putString("optionTwo", optionTwo);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View rootView = inflater.inflate(R.layout.fragment_vote, container, false);
		Window window = requireActivity().getWindow();
		window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
		return rootView;
	}

	@Override
	public void onViewCreated(View rootView, Bundle savedInstanceState) {
		super.onViewCreated(rootView, savedInstanceState);
		
		DisplayMetrics metrics = new DisplayMetrics();
		int displayWidth;
		// Without the constructor's activity, as after recreation through the no-arg constructor,
		// the width comes from the system resources' display metrics.
		if (activity != null) {
			activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
			displayWidth = metrics.widthPixels;
		} else {
			Resources resources = Resources.getSystem();
			displayWidth = resources.getDisplayMetrics().widthPixels;
		}
		
		// For example, a display 1080 pixels wide gives an image side of 432 pixels; it is applied
		// only when the options are hidden.
		int width = (int) (displayWidth * 0.4);
		
		choiceGroup = rootView.findViewById(R.id.buy_choice_group);
		yesRadio = rootView.findViewById(R.id.buy_choice_yes);
		noRadio = rootView.findViewById(R.id.buy_choice_no);
		submitButton = rootView.findViewById(R.id.buy_voucher_action_button);
		closeButton = rootView.findViewById(R.id.buy_voucher_close);
		prizeView = rootView.findViewById(R.id.buy_predictor_reward);
		dateView = rootView.findViewById(R.id.buy_tickets_date);
        amountView = rootView.findViewById(R.id.buy_tickets_price);
        transactionView = rootView.findViewById(R.id.buy_predictor_trx_type);
        gameImage = rootView.findViewById(R.id.buy_predictor_image);
        optionsLayout = rootView.findViewById(R.id.buy_layout_options);
        
        
        getResources();
        // The submit button starts disabled and unclickable with one background color int; the
        // no-options branch switches it to another color and enables it.
        submitButton.setBackgroundColor(-2894893);
        submitButton.setEnabled(false);
        submitButton.setClickable(false);
        choiceGroup.setOnCheckedChangeListener(new VoteChoiceListener(this));
        submitButton.setOnClickListener(new VoteSubmitListener(this));
        closeButton.setOnClickListener(new VoteCloseListener(this));
        
        // The choice UI needs both options. If either is null, the group and options panel are
        // hidden and the image is made a square of the computed width.
        if(optionOne != null && optionTwo != null) {
        	yesRadio.setText(optionOne);
        	noRadio.setText(optionTwo);
        } else {
        	choiceGroup.setVisibility(View.GONE);
        	optionsLayout.setVisibility(View.GONE);
        	gameImage.getLayoutParams().width = width;
        	gameImage.getLayoutParams().height = width;
        	getResources();
        	submitButton.setBackgroundColor(-14474461);
        	submitButton.setEnabled(true);
        	submitButton.setClickable(true);
        }
        
        Glide.with(requireActivity()).load(imageUrl).into(gameImage);
        transactionView.setText(transactionType);
        prizeView.setText(prizeName);
        
        // Long.parseLong throws NumberFormatException for a null or non-integer amount, before any
        // amount or date text is set.
        long amountValue = Long.parseLong(amount);
        CharSequence amountText;
        try {
        	// the formatter is resolved reflectively once and then cached by key
        	Object method = ReflectionSupport.methodCache.get(-936918129);
        	// On a cache miss the class comes from ReflectionSupport.resolveClass with computed
        	// arguments, and its static getDrawableState(long) method is stored under this key;
        	// its result fills the date view.
        	if (method == null) {
        		method = ((Class) ReflectionSupport.resolveClass((char) (TextUtils.lastIndexOf("", '0', 0) + 1),
        				(ViewConfiguration.getTapTimeout() >> 16) + 31,
        				86 - (ViewConfiguration.getScrollBarSize() >> 8)))
        				.getMethod("getDrawableState", long.class);
        		ReflectionSupport.methodCache.put(-936918129, method);
        	}
        	amountText = (CharSequence) ((Method) method).invoke(null, amountValue);
        } catch (Throwable e) {
        	// The target's own exception arrives wrapped by the reflective call, so its cause is
        	// rethrown when present.
        	Throwable cause = e.getCause();
        	if (cause != null) {
        		throw rethrow(cause);
        	}
        	throw rethrow(e);
        }
        dateView.setText(amountText);
        
        CharSequence zeroText;
        try {
        	Object method = ReflectionSupport.methodCache.get(1172804327);
        	// Same lookup pattern, but with a String parameter; it is called with "0", so the
        	// amount view shows that result rather than the fragment's amount.
        	if (method == null) {
        		float length = PointF.length(0.0F, 0.0F);
        		method = ((Class) ReflectionSupport.resolveClass((char) (length > 0.0F ? 1 : length == 0.0F ? 0 : -1),
        				31 - (ViewConfiguration.getDoubleTapTimeout() >> 16), View.getDefaultSize(0, 0) + 86))
        				.getMethod("setSplashScreenMessageColor", String.class);
        		ReflectionSupport.methodCache.put(1172804327, method);
        	}
        	zeroText = (CharSequence) ((Method) method).invoke(null, "0");
        } catch (Throwable e) {
        	Throwable cause = e.getCause();
        	if (cause != null) {
        		throw rethrow(cause);
        	}
        	throw rethrow(e);
        }
        amountView.setText(zeroText);
	}

	// throws a checked throwable without declaring it
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		// Erasure makes the cast to T unchecked, so the throwable propagates as is; the return
		// type lets each call site write throw.
		throw (T) thrown;
	}
}
