/*
 * Pairs a fixed table, ATTRS, of twenty int values with named indices into it. Each Indices
 * constant ATTR_n equals n, so ATTR_n selects entry n. The constants are declared out of order,
 * but together they cover 0 through 19 once each.
 */
package o;

public final class ThemeAttributes {

  public static final class Indices {
    public static final int ATTR_13 = 13;
	public static final int ATTR_12 = 12;
	public static final int ATTR_5 = 5;
	public static final int ATTR_10 = 10;
	public static final int ATTR_16 = 16;
	public static final int ATTR_18 = 18;
	public static final int ATTR_7 = 7;
	public static final int ATTR_2 = 2;
	public static final int ATTR_1 = 1;
	public static final int ATTR_3 = 3;
	public static final int ATTR_8= 8;
    public static final int ATTR_19 = 19;
	public static final int ATTR_14 = 14;
	public static final int ATTR_15 = 15;
	public static final int ATTR_9 = 9;
	public static final int ATTR_4 = 4;
	public static final int ATTR_6 = 6;
	public static final int ATTR_17 = 17;
	public static final int ATTR_11 = 11;
	public static final int ATTR_0 = 0;
	
    /**
     * Each entry is one more than the one before it, and the order must stay in step with the
     * ATTR_n indices.
     */
    public static final int[] ATTRS=new int[] {
		  2130969711,
		  2130969712,
		  2130969713,
		  2130969714,
		  2130969715,
		  2130969716,
		  2130969717,
		  2130969718,
		  2130969719,
		  2130969720,
		  2130969721,
		  2130969722,
		  2130969723,
		  2130969724,
		  2130969725,
		  2130969726,
		  2130969727,
		  2130969728,
		  2130969729,
		  2130969730
	  };


  }
}
