/*
 * setIpadBundleId clears the builder's setIconSize, removes the editor's long-click listener and
 * passes the editor with null to setCheckable.ael_.
 */
package o;

final class EnhancedIntentService1 extends setMaxLines {
    
    EnhancedIntentService1(putInt multiBlockBuilder) {
        super(multiBlockBuilder);
    }

    @Override
    final void setIpadBundleId() {
        putInt multiBlockBuilder = CrashlyticsBackgroundWorker3;
        multiBlockBuilder.setIconSize = null;
        
        getAutofillHints multiBlockEditor = multiBlockBuilder.CrashlyticsBackgroundWorker1;
        multiBlockEditor.setOnLongClickListener(null);
        setCheckable.ael_(multiBlockEditor, null);
    }
}
