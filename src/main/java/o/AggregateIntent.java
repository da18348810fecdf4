package o;

import android.content.Intent;

/**
 * An intent addressed to the biometrics aggregator; IntentHolder keeps one.
 */
public class AggregateIntent extends Intent {
}
