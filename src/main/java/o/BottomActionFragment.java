package o;

import app.PromptFragment;

/**
 * The sheet that BottomActionClickListener closes: the same confirmation sheet as PromptFragment,
 * under the name its listener uses.
 */
public class BottomActionFragment extends PromptFragment {
}
