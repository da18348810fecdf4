/*
 * Walks a chain of linked widgets along one axis, starting from a given widget, and gathers totals
 * from it. cancel() follows each widget's end anchor to a neighbour whose start anchor points
 * back. Along the way it relinks the widgets and records counts, summed sizes and margins,
 * weights, and the first and last widgets of several kinds. The constructor fixes the start
 * widget, the axis index (0 or 1) and a flag that is consulted only on axis 0.
 */
package o;

import java.util.ArrayList;

public final class IDynamicLinksService_Parcel {
   protected int CrashlyticsBackgroundWorker1;
   protected setCircularRevealScrimColor CrashlyticsBackgroundWorker3;
   protected int CrashlyticsBackgroundWorker4;
   private int LocalBiometricMatcher;
   private int OptionalProviderExternalSyntheticLambda0;
   protected boolean hasMixedSigns;
   protected setCircularRevealScrimColor checkTaskCompleted;
   boolean dispatchDisplayHint;
   protected setCircularRevealScrimColor getObbDir;
   protected boolean indexOfChild;
   private boolean loadFinalizedReports;
   private int printStackTrace;
   protected ArrayList<setCircularRevealScrimColor> setFingerprintResponse;
   protected setCircularRevealScrimColor setIconSize;
   protected setCircularRevealScrimColor setIpadBundleId;
   private boolean setJailbroken;
   private boolean setMaxEms;
   protected setCircularRevealScrimColor setSplashScreenMessageColor;
   protected float CrashlyticsBackgroundWorker2 = 0.0F;
   protected setCircularRevealScrimColor getDrawableState;
   private int setChipIconTintResource;
   private boolean OptionalProviderExternalSyntheticLambda1;

   public IDynamicLinksService_Parcel(setCircularRevealScrimColor first, int orientation, boolean flag) {
      this.getDrawableState = first;
      this.setChipIconTintResource = orientation;
      this.OptionalProviderExternalSyntheticLambda1 = flag;
   }

   final void cancel() {
      // Axis 0 uses anchors 0 and 1, and axis 1 uses anchors 2 and 3. offset is the start anchor
      // and offset + 1 is the end anchor.
      int offset = this.setChipIconTintResource << 1;
      setCircularRevealScrimColor widget = this.getDrawableState;
      this.setJailbroken = true;
      setCircularRevealScrimColor previous = widget;
      boolean done = false;

      // Walk the linked widgets until no further neighbour points back.
      while (!done) {
         ++this.CrashlyticsBackgroundWorker4;
         setCircularRevealScrimColor next = null;
         // Both per-axis links are cleared first so that links from an earlier walk do not
         // survive. The previous widget's forward link is set again below.
         widget.getCallingPid[this.setChipIconTintResource] = null;
         widget.isLayoutRequested[this.setChipIconTintResource] = null;
         if (widget.connect != 8) {
            ++this.OptionalProviderExternalSyntheticLambda0;
            int orientation = this.setChipIconTintResource;
            setCircularRevealScrimColor.cancel behaviour;
            if (orientation == 0) {
               behaviour = widget.setChildrenDrawingCacheEnabled[0];
            } else if (orientation == 1) {
               behaviour = widget.setChildrenDrawingCacheEnabled[1];
            } else {
               behaviour = null;
            }

            // Only widgets whose behaviour on this axis is not MATCH_CONSTRAINT add their own
            // size. Any axis other than 0 or 1 adds size 0.
            if (behaviour != setCircularRevealScrimColor.cancel.MATCH_CONSTRAINT) {
               int size;
               if (orientation == 0) {
                  if (widget.connect != 8) {
                     size = widget.checkLayoutParams;
                  } else {
                     size = 0;
                  }
               } else if (orientation == 1 && widget.connect != 8) {
                  size = widget.setJailbroken;
               } else {
                  size = 0;
               }

               this.printStackTrace += size;
            }

            // Anchor values go into both totals. After the loop, the first total loses the
            // outermost two; the second total keeps them.
            this.printStackTrace += widget.FourFUIInterfaceUserAction[offset].getDrawableState();
            this.printStackTrace += widget.FourFUIInterfaceUserAction[offset + 1].getDrawableState();
            this.LocalBiometricMatcher += widget.FourFUIInterfaceUserAction[offset].getDrawableState();
            this.LocalBiometricMatcher += widget.FourFUIInterfaceUserAction[offset + 1].getDrawableState();
            if (this.setSplashScreenMessageColor == null) {
               this.setSplashScreenMessageColor = widget;
            }

            this.setIpadBundleId = widget;
            // Every check from here to the end of this block applies only to MATCH_CONSTRAINT
            // widgets.
            if (widget.setChildrenDrawingCacheEnabled[this.setChipIconTintResource] == setCircularRevealScrimColor.cancel.MATCH_CONSTRAINT) {
               if (widget.authenticate[this.setChipIconTintResource] == 0 || widget.authenticate[this.setChipIconTintResource] == 3 || widget.authenticate[this.setChipIconTintResource] == 2) {
                  ++this.CrashlyticsBackgroundWorker1;
                  // Only positive weights add to the sum. A weight of exactly 0 still sets the
                  // non-negative flag below.
                  float weight = widget.addStatesFromChildren[this.setChipIconTintResource];
                  if (weight > 0.0F) {
                     this.CrashlyticsBackgroundWorker2 += widget.addStatesFromChildren[this.setChipIconTintResource];
                  }

                  int index = this.setChipIconTintResource;
                  // Value 2 is counted above but not listed. Only 0 and 3 reach the list and the
                  // sign flags.
                  if (widget.connect != 8 && widget.setChildrenDrawingCacheEnabled[index] == setCircularRevealScrimColor.cancel.MATCH_CONSTRAINT && (widget.authenticate[index] == 0 || widget.authenticate[index] == 3)) {
                     if (weight < 0.0F) {
                        this.indexOfChild = true;
                     } else {
                        this.setMaxEms = true;
                     }

                     if (this.setFingerprintResponse == null) {
                        this.setFingerprintResponse = new ArrayList();
                     }

                     this.setFingerprintResponse.add(widget);
                  }

                  if (this.getObbDir == null) {
                     this.getObbDir = widget;
                  }

                  // Links each qualifying widget from the one before it, forming a second chain
                  // from getObbDir to setIconSize.
                  setCircularRevealScrimColor last = this.setIconSize;
                  if (last != null) {
                     last.isLayoutRequested[this.setChipIconTintResource] = widget;
                  }

                  this.setIconSize = widget;
               }

               // A non-zero value in any of these fields, or in LocalBiometricMatcher, clears
               // setJailbroken, which was set true before the walk.
               if (this.setChipIconTintResource == 0) {
                  if (widget.LicensingManager1 != 0) {
                     this.setJailbroken = false;
                  } else if (widget.setSelectedChildViewEnabled != 0 || widget.setObjectValues != 0) {
                     this.setJailbroken = false;
                  }
               } else if (widget.createInstanceIdFrom != 0 || widget.getLastCustomNonConfigurationInstance != 0 || widget.configureTimeout != 0) {
                  this.setJailbroken = false;
               }

               if (widget.LocalBiometricMatcher != 0.0F) {
                  this.setJailbroken = false;
                  this.loadFinalizedReports = true;
               }
            }
         }

         if (previous != widget) {
            previous.getCallingPid[this.setChipIconTintResource] = widget;
         }

         // The walk continues only if the end anchor's target widget has a start anchor pointing
         // straight back at this widget. A one-sided link ends the chain.
         IdentificationResponsea target = widget.FourFUIInterfaceUserAction[offset + 1].setIpadBundleId;
         if (target != null) {
            setCircularRevealScrimColor candidate = target.indexOfChild;
            if (candidate.FourFUIInterfaceUserAction[offset].setIpadBundleId != null && candidate.FourFUIInterfaceUserAction[offset].setIpadBundleId.indexOfChild == widget) {
               next = candidate;
            }
         }

         // When no neighbour qualifies, widget stays the same and the loop stops after this pass,
         // so widget ends as the last chain member.
         if (next == null) {
            next = widget;
            done = true;
         }

         previous = widget;
         widget = next;
      }

      // Example: three counted widgets of sizes 100, 50 and 80, none MATCH_CONSTRAINT, with every
      // anchor value 8, reach 230 + 6 × 8 = 278. Removing the first start anchor and the last end
      // anchor leaves 262, while the margin total stays 48.
      setCircularRevealScrimColor first = this.setSplashScreenMessageColor;
      if (first != null) {
         this.printStackTrace -= first.FourFUIInterfaceUserAction[offset].getDrawableState();
      }

      setCircularRevealScrimColor last = this.setIpadBundleId;
      if (last != null) {
         this.printStackTrace -= last.FourFUIInterfaceUserAction[offset + 1].getDrawableState();
      }

      this.CrashlyticsBackgroundWorker3 = widget;
      // On axis 0 with the flag set, the far end becomes checkTaskCompleted; otherwise the start
      // widget does.
      if (this.setChipIconTintResource == 0 && this.OptionalProviderExternalSyntheticLambda1) {
         this.checkTaskCompleted = widget;
      } else {
         this.checkTaskCompleted = this.getDrawableState;
      }

      // True only when both a negative and a non-negative weight were seen among listed widgets.
      this.hasMixedSigns = this.setMaxEms && this.indexOfChild;
   }
}
