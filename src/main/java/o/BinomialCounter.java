/*
 * Returns an integer total built from binomial coefficients over the levels of nodesInLevel. The
 * outer loop walks each level but the last, and the inner loop handles each extra position p
 * within a level. Both loops share a shrinking slot count and a bit mask.
 */
package o;

public final class BinomialCounter {
    // Sums the combination counts for the given widths, limited by D and the rooted flag.
    public static int count(int[] nodesInLevel, int D, boolean rooted) {
        // slots starts as the sum of all level widths and shrinks as levels are consumed.
        int slots = 0;
        for (int n : nodesInLevel) {
            slots += n;
        }
        int H = nodesInLevel.length;
        int bloss = 0;
        int bmath = 0;
        for (int h = 0; h < H - 1; h++) {
            int n2 = 1 << h;
            bmath |= n2;
            int p;
            for (p = 1; p < nodesInLevel[h]; p++) {
                int bplaneLoss = binomial(slots - p - 1, (H - h) - 2);
                if (rooted && bmath == 0 && (slots - p) - ((H - h) - 1) >= (H - h) - 1) {
                    bplaneLoss -= binomial(slots - p - (H - h), (H - h) - 2);
                }
                if ((H - h) - 1 > 1) {
                    int f3 = 0;
                    for (int q = (slots - p) - ((H - h) - 2); q > D; q--) {
                        f3 += binomial(slots - p - q - 1, (H - h) - 3);
                    }
                    bplaneLoss -= f3 * ((H - 1) - h);
                } else if (slots - p > D) {
                    bplaneLoss--;
                }
                bloss += bplaneLoss;
                bmath &= ~n2;
            }
            // p ends at max(1, nodesInLevel[h]), so a level of width 0 still removes one slot.
            slots -= p;
        }
        return bloss;
    }

    /**
     * Computes C(r, h) by multiplying r down to the larger of h and r - h, dividing by 1, 2, 3,
     * and so on as it goes so every step stays an exact integer; for C(5,2), P goes 5, then 20/2 =
     * 10, and no divisors remain.
     */
    private static int binomial(int r, int h) {
        // b is the larger and b2 the smaller of r - h and h.
        int b;
        int b2 = r - h;
        if (b2 > h) {
            b = b2;
            b2 = h;
        } else {
            b = h;
        }
        int P = 1;
        int b1 = 1;
        for (int b3 = r; b3 > b; b3--) {
            P *= b3;
            if (b1 <= b2) {
                P /= b1;
                b1++;
            }
        }
        for (int b4 = b1; b4 <= b2; b4++) {
            P /= b4;
        }
        return P;
    }
}
