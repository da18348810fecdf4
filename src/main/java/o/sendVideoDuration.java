/*
 * Lays out one axis of a widget: each run owns a start node, an end node and a size dependency
 * (getDrawableState_3). The static helpers turn a constraint anchor into a node of its target
 * widget, either by the anchor's side or by an explicit axis. The three-argument cancel reads both
 * anchor nodes, works out a size from the space between them by match-constraint mode, clamps it
 * with the widget's limits, then places start and end by the widget's bias.
 */
package o;

public abstract class sendVideoDuration implements access2900 {
    protected setCircularRevealScrimColor.cancel cancel_3;
    setOverflowReserved indexOfChild;
    /**
     * Mode read by the three-argument cancel: 0 fills the space, 1 caps the size dependency's
     * value by the space, 2 takes a share of the parent and 3 follows the other axis through a
     * ratio.
     */
    public int setIpadBundleId;
    public DimensionDependency getDrawableState_3 = new DimensionDependency(this);
    public int CrashlyticsBackgroundWorker3 = 0;
    public boolean setIconSize = false;
    public getAttributionSource CrashlyticsBackgroundWorker1 = new getAttributionSource(this);
    public getAttributionSource setSplashScreenMessageColor_3 = new getAttributionSource(this);
    protected getDrawableState checkTaskCompleted = getDrawableState.NONE;
    public setCircularRevealScrimColor setFingerprintResponse;

    public sendVideoDuration(setCircularRevealScrimColor widget) {
        this.setFingerprintResponse = widget;
    }

    /**
     * Picks the node by the target anchor's side: LEFT and RIGHT map to the target widget's
     * checkTaskCompleted run, TOP, BASELINE and BOTTOM to its verticalRun, and a missing target or
     * another side gives null.
     */
    protected static getAttributionSource getObbDir(IdentificationResponsea identificationResponsea) {
        if (identificationResponsea.setIpadBundleId == null) {
            return null;
        }
        setCircularRevealScrimColor widget = identificationResponsea.setIpadBundleId.indexOfChild;
        switch (identificationResponsea.setIpadBundleId.checkTaskCompleted) {
            case LEFT:
                return widget.checkTaskCompleted.CrashlyticsBackgroundWorker1;
            case RIGHT:
                return widget.checkTaskCompleted.setSplashScreenMessageColor_3;
            case TOP:
                return widget.verticalRun.CrashlyticsBackgroundWorker1;
            case BASELINE:
                return widget.verticalRun.dispatchDisplayHint;
            case BOTTOM:
                return widget.verticalRun.setSplashScreenMessageColor_3;
            default:
                return null;
        }
    }

    protected final void cancel(IdentificationResponsea identificationResponsea, IdentificationResponsea identificationResponsea2, int i) {
        getAttributionSource startNode = getObbDir(identificationResponsea);
        getAttributionSource endNode = getObbDir(identificationResponsea2);
        if (startNode.indexOfChild && endNode.indexOfChild) {
            // The anchors' getDrawableState() values move each edge inward: nodes at 10 and 110
            // with values of 5 give startPos 15, endPos 105 and i3 90.
            int startPos = startNode.CrashlyticsBackgroundWorker1 + identificationResponsea.getDrawableState();
            int endPos = endNode.CrashlyticsBackgroundWorker1 - identificationResponsea2.getDrawableState();
            int i3 = endPos - startPos;
            // A size is only computed while getDrawableState_3 is not yet flagged and the
            // behaviour is MATCH_CONSTRAINT; otherwise an already set size is placed below.
            if (!this.getDrawableState_3.indexOfChild && this.cancel_3 == setCircularRevealScrimColor.cancel.MATCH_CONSTRAINT) {
                int i4 = this.setIpadBundleId;
                if (i4 != 0) {
                    if (i4 == 1) {
                        int size = cancel(this.getDrawableState_3.setFingerprintResponse, i);
                        this.getDrawableState_3.dispatchDisplayHint(Math.min(size, i3));
                    } else if (i4 != 2) {
                        // When both axes are MATCH_CONSTRAINT in mode 3 this branch does nothing
                        // and the size stays unset here.
                        if (i4 == 3 && (!(this.setFingerprintResponse.checkTaskCompleted.cancel_3 == setCircularRevealScrimColor.cancel.MATCH_CONSTRAINT && this.setFingerprintResponse.checkTaskCompleted.setIpadBundleId == 3 && this.setFingerprintResponse.verticalRun.cancel_3 == setCircularRevealScrimColor.cancel.MATCH_CONSTRAINT && this.setFingerprintResponse.verticalRun.setIpadBundleId == 3))) {
                            // size follows the other axis through the ratio
                            setCircularRevealScrimColor owner = this.setFingerprintResponse;
                            // i is 0 for the axis of checkTaskCompleted, so the other axis is
                            // verticalRun then and checkTaskCompleted otherwise.
                            sendVideoDuration otherRun = i == 0 ? owner.verticalRun : owner.checkTaskCompleted;
                            if (otherRun.getDrawableState_3.indexOfChild) {
                                float f = this.setFingerprintResponse.LocalBiometricMatcher;
                                int size;
                                // The ratio divides the other size on axis 1 and multiplies it on
                                // axis 0, adding 0.5 to round: with f at 2 and a width of 100 the
                                // height is 50.
                                if (i == 1) {
                                    size = (int) ((((float) otherRun.getDrawableState_3.CrashlyticsBackgroundWorker1) / f) + 0.5f);
                                } else {
                                    size = (int) ((f * ((float) otherRun.getDrawableState_3.CrashlyticsBackgroundWorker1)) + 0.5f);
                                }
                                this.getDrawableState_3.dispatchDisplayHint(size);
                            }
                        }
                    } else {
                        // size is a percentage of the parent's size
                        setCircularRevealScrimColor parent = this.setFingerprintResponse.AutoCrashlyticsReportEncoderCrashlyticsReportSessionEventApplicationEncoder;
                        if (parent != null) {
                            sendVideoDuration parentRun = i == 0 ? parent.checkTaskCompleted : parent.verticalRun;
                            if (parentRun.getDrawableState_3.indexOfChild) {
                                setCircularRevealScrimColor owner = this.setFingerprintResponse;
                                float f2 = i == 0 ? owner.LicensingManager2 : owner.isDuplicateParentStateEnabled;
                                // A parent size of 400 and a fraction of 0.25 give 100, then
                                // clamped; nothing happens until the parent's size is flagged.
                                int size = (int) ((((float) parentRun.getDrawableState_3.CrashlyticsBackgroundWorker1) * f2) + 0.5f);
                                this.getDrawableState_3.dispatchDisplayHint(cancel(size, i));
                            }
                        }
                    }
                } else {
                    this.getDrawableState_3.dispatchDisplayHint(cancel(i3, i));
                }
            }
            if (!this.getDrawableState_3.indexOfChild) {
                return;
            }
            if (this.getDrawableState_3.CrashlyticsBackgroundWorker1 == i3) {
                this.CrashlyticsBackgroundWorker1.dispatchDisplayHint(startPos);
                this.setSplashScreenMessageColor_3.dispatchDisplayHint(endPos);
                return;
            }
            setCircularRevealScrimColor widget = this.setFingerprintResponse;
            float f4 = i == 0 ? widget.OptionalProviderExternalSyntheticLambda0 : widget.getDefaultStorage;
            // Both anchors on the same node centre the widget on it: the inward offsets are
            // dropped and the bias is forced to 0.5.
            if (startNode == endNode) {
                startPos = startNode.CrashlyticsBackgroundWorker1;
                endPos = endNode.CrashlyticsBackgroundWorker1;
                f4 = 0.5f;
            }
            // The leftover space is split by the bias, with 0.5 added before truncation to round:
            // startPos 15, endPos 105, size 50 and bias 0.5 give 15.5 + 40 × 0.5 = 35.5, so the
            // start is 35 and the end 85.
            this.CrashlyticsBackgroundWorker1.dispatchDisplayHint((int) ((((float) startPos) + 0.5f) + (((float) ((endPos - startPos) - this.getDrawableState_3.CrashlyticsBackgroundWorker1)) * f4)));
            // The end comes from the placed start, so the two nodes sit exactly one size apart.
            this.setSplashScreenMessageColor_3.dispatchDisplayHint(this.CrashlyticsBackgroundWorker1.CrashlyticsBackgroundWorker1 + this.getDrawableState_3.CrashlyticsBackgroundWorker1);
        }
    }

    /**
     * Clamps i for axis i2: the lower bound is applied first, but a positive upper bound replaces
     * that result with min(upper, i), dropping the lower bound. With lower 20 and no upper, 10
     * becomes 20; with upper 50, 80 becomes 50 and 10 stays 10.
     */
    protected final int cancel(int i, int i2) {
        int max;
        if (i2 == 0) {
            int upper = this.setFingerprintResponse.setObjectValues;
            max = Math.max(this.setFingerprintResponse.setSelectedChildViewEnabled, i);
            if (upper > 0) {
                max = Math.min(upper, i);
            }
            if (max == i) {
                return i;
            }
        } else {
            int upper = this.setFingerprintResponse.configureTimeout;
            max = Math.max(this.setFingerprintResponse.getLastCustomNonConfigurationInstance, i);
            if (upper > 0) {
                max = Math.min(upper, i);
            }
            if (max == i) {
                return i;
            }
        }
        return max;
    }

    /**
     * Unlike getObbDir, the run comes from axis i, and LEFT or TOP give its start node, RIGHT or
     * BOTTOM its end node, and BASELINE, other sides or a missing target null.
     */
    protected static getAttributionSource dispatchDisplayHint(IdentificationResponsea identificationResponsea, int i) {
        sendVideoDuration run;
        IdentificationResponsea anchor = identificationResponsea;
        if (anchor.setIpadBundleId == null) {
            return null;
        }
        setCircularRevealScrimColor widget = anchor.setIpadBundleId.indexOfChild;
        if (i == 0) {
            run = widget.checkTaskCompleted;
        } else {
            run = widget.verticalRun;
        }
        switch (anchor.setIpadBundleId.checkTaskCompleted) {
            case LEFT:
            case TOP:
                return run.CrashlyticsBackgroundWorker1;
            case RIGHT:
            case BOTTOM:
                return run.setSplashScreenMessageColor_3;
            default:
                return null;
        }
    }

    /**
     * Wires node both ways: it lists target and this run's own size dependency in
     * CrashlyticsBackgroundWorker3 and keeps offset and dependency, while target and dependency
     * list node in getObbDir.
     */
    protected final void setSplashScreenMessageColor(getAttributionSource node, getAttributionSource target, int offset, DimensionDependency dependency) {
        node.CrashlyticsBackgroundWorker3.add(target);
        node.CrashlyticsBackgroundWorker3.add(this.getDrawableState_3);
        node.dispatchDisplayHint = offset;
        node.setSplashScreenMessageColor_3 = dependency;
        target.getObbDir.add(node);
        dependency.getObbDir.add(node);
    }

    public abstract boolean cancel();

    abstract void dispatchDisplayHint();

    abstract void getObbDir();

    @Override
    public void indexOfChild() {
    }

    /**
     * Returns the size once getDrawableState_3 is flagged, and 0 before that.
     */
    public long setSplashScreenMessageColor() {
        if (this.getDrawableState_3.indexOfChild) {
            return (long) this.getDrawableState_3.CrashlyticsBackgroundWorker1;
        }
        return 0;
    }

    public abstract void getDrawableState();

    /**
     * Position rule of the run, held in checkTaskCompleted, which starts as NONE.
     */
    enum getDrawableState {
        NONE,
        START,
        END,
        CENTER
    }
}
