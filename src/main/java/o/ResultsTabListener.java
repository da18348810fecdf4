/*
 * Tab listener for ResultsActivity. On selection it maps the tab's indexOfChild text to a mode
 * through MainApplication.getKeyIndexes, makes that the current mode, stores the tab under it and
 * restyles the labels. A text with no key index fails on the unboxing.
 */
package o;

import app.MainApplication;

final class ResultsTabListener implements setVerbosity.dispatchDisplayHint {
    private ResultsActivity parser;

    ResultsTabListener(ResultsActivity parser) {
        this.parser = parser;
    }

    @Override
    public final void getObbDir(setVerbosity.setIconSize tab) {
        int tempCurrentTabIndex = ((Integer) MainApplication.getKeyIndexes().get(tab.indexOfChild.toString())).intValue();
        MainApplication.setCurrentMode(tempCurrentTabIndex);
        MainApplication.getModeTabs().put(String.valueOf(tempCurrentTabIndex), tab);
        parser.applyTabFonts();
    }

    @Override
    public final void dispatchDisplayHint() {
        // Only restyles the labels.
        parser.applyTabFonts();
    }

    @Override
    public final void getObbDir() {
    }
}
