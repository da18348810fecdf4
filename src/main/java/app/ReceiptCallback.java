/*
 * Handles the result of a vote transaction request. On success it closes the progress dialog and
 * the fragment, builds a TransactionReceipt from the response and the fragment's fields, and shows
 * it through the host activity; on error it only closes the progress dialog. Before it is copied,
 * the fragment's amount string is replaced in place by the output of a static method that is
 * resolved reflectively and cached.
 */
package app;

import pk.ixrorix.com.ui.common.BaseActivity;

import android.app.Activity;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import core.ReflectionSupport;
import java.lang.reflect.Method;
import o.ResponseMeta;
import o.GameTransactionResponse;
import o.TransactionReceipt;

final class ReceiptCallback extends ApiResponseObserver {
	private VoteFragment fragment;
	private BaseActivity host;
	ReceiptCallback(VoteFragment fragment, Activity activity, BaseActivity host) {
		super(activity);
		this.fragment = fragment;
		this.host = host;
	}

	@Override
	public final void onSuccess(Object t, String endPoint) {
		BaseActivity.dismissProgressDialog();
		fragment.dismiss();
		GameTransactionResponse response = (GameTransactionResponse)t;
		TransactionReceipt transactionReceipt = new TransactionReceipt();
		if (fragment.amount != null) {
			// Long.valueOf throws NumberFormatException if amount is not a whole number, and that
			// happens before any receipt is built or shown.
			long amountValue = Long.valueOf(fragment.amount);
			String formatted;
			try {
				// the formatter is resolved reflectively once and then cached by key
				Object method = ReflectionSupport.methodCache.get(-1486408287);
				// On a cache miss the class comes from ReflectionSupport.resolveClass with
				// computed arguments, and its dispatchDisplayHint(long) method is looked up and
				// stored under the same key.
				if (method == null) {
					long groupPosition = ExpandableListView.getPackedPositionForGroup(0);
					long groupPosition1 = ExpandableListView.getPackedPositionForGroup(0);
					method = ((Class) ReflectionSupport.resolveClass((char) (groupPosition < 0L ? -1
							: groupPosition == 0L ? 0 : 1),
							(groupPosition1 < 0L ? -1 : groupPosition1 == 0L ? 0 : 1) + 31,
							86 - (ViewConfiguration.getTapTimeout() >> 16)))
							.getMethod("dispatchDisplayHint", long.class);
					ReflectionSupport.methodCache.put(-1486408287, method);
				}
				// The method is invoked with a null receiver, so it must be static; its String
				// result replaces fragment.amount for the steps below.
				formatted = (String) ((Method) method).invoke(null, amountValue);
			} catch (Throwable e) {
				// A reflective call wraps the target's own exception, so the cause is rethrown
				// unwrapped when there is one, and the throwable itself otherwise.
				Throwable cause = e.getCause();
				if (cause != null) {
					throw rethrow(cause);
				}
				throw rethrow(e);
			}
			fragment.amount = formatted;
		}
		if (fragment.votedFor != null) {
			transactionReceipt.voteFor = "You've Voted for " + fragment.votedFor;
		}		
		transactionReceipt.trxId = response.gameTransactionResponseBean.transactionId;
		transactionReceipt.date = response.gameTransactionResponseBean.date;
		transactionReceipt.trxType = fragment.transactionType;
		
		if (fragment.prizeName != null) {
			transactionReceipt.prizeName = fragment.prizeName;
		}
		if (fragment.amount != null) {
			transactionReceipt.amount = Double.valueOf(fragment.amount);
		}
		
		if (response.gameTransactionResponseBean.fees != null) {
			transactionReceipt.fee = String.valueOf(response.gameTransactionResponseBean.fees);
		} else {
			transactionReceipt.fee = "0";
		}
		
		
		if (response.gameTransactionResponseBean.fees != null) {
			try {
				// The amount is parsed back from its formatted form, and the fee is truncated to a
				// long before the sum is truncated again. For example, an amount of 100.7 with
				// fees of 5.9 gives 100.7 + 5 = 105.7, stored as "105". If the amount does not
				// parse, the total falls back to the amount string.
				double amt = Double.parseDouble(fragment.amount);
				long totalAmt = (long) (amt + response.gameTransactionResponseBean.fees.longValue());
				transactionReceipt.totalAmount = String.valueOf(totalAmt);
	        } catch (NumberFormatException nfe) {
	            nfe.printStackTrace();
	            transactionReceipt.totalAmount = fragment.amount;
	        }
		} else {
			transactionReceipt.totalAmount = fragment.amount;
		}
		
		host.showReceiptDialog(host, transactionReceipt, 2300);
	}
	
	@Override
	public final void onError(ResponseMeta error) {
		BaseActivity.dismissProgressDialog();
	}

	// throws a checked throwable without declaring it
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		// The cast to T is erased, so the original throwable propagates unchanged; the
		// RuntimeException return type lets callers write throw rethrow(...).
		throw (T) thrown;
	}
}
