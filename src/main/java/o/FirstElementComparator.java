/*
 * Orders int arrays ascending by their first element; for example {2} sorts before {5} because 2 -
 * 5 is negative.
 */
package o;

import java.util.Comparator;

final class FirstElementComparator
implements Comparator<int[]> {
	final LayoutTransitionHelper helper;

	FirstElementComparator(LayoutTransitionHelper helper) {
		super();
		this.helper = helper;
	}

	@Override
	public final int compare(int[] lhs, int[] rhs) {
		int[] lds = lhs;
		int[] rds = rhs;
		return lds[0] - rds[0];
	}
}
