package o;

import java.util.Comparator;

final class LayoutTransitionHelper$1
implements Comparator<int[]> {
	final LayoutTransitionHelper helper;

	LayoutTransitionHelper$1(LayoutTransitionHelper helper) {
		super();
		this.helper = helper;
	}

	@Override
	public final int compare(int[] lhs, int[] rhs) {
		int[] lds = lhs;
		int[] rds = rhs;
		// Orders arrays by their first element, ascending; all other elements are ignored.
		return lds[0] - rds[0];
	}
}
