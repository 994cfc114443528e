/*
 * Holds fixed lookup data only: int position constants followed by int arrays, with no methods and
 * no state beyond the arrays themselves. A caller fetches a value by indexing an array with the
 * constant that carries the same three-digit number, for example ATTRS_099[ATTRS_099_INDEX_7].
 * Nothing in the code binds a constant to its array except that naming, and nothing checks ranges,
 * so each constant is correct only against its own array. The arrays are created once, when the
 * class is first initialized, and all readers then share those instances.
 */
package app.resource;

/**
 * Styleable attribute arrays. Each {@code ATTRS_nnn_INDEX_i} constant is the
 * position {@code i} of an attribute inside the array {@code ATTRS_nnn}.
 */
public final class ResourceIds {

    /**
     * Constants for one array are scattered through this block and interleaved with those of other
     * arrays, so find them by full name rather than by where they sit in the listing. Each is a
     * compile-time constant, so its value is copied into every class that reads it when that class
     * is compiled; changing a number here only reaches callers that are rebuilt. Traced:
     * ATTRS_074[ATTRS_074_INDEX_0] reads position 0 and yields 16842964.
     */
    public static final int ATTRS_074_INDEX_0 = 0;
    /**
     * ATTRS_079 holds 11 entries and its constants cover positions 0 to 4 and 6 to 10; position 5,
     * holding 2130968762, has no name here. Traced: positions 0 through 6 hold 16843015,
     * 2130968752, 2130968754, 2130968756, 2130968757, 2130968762, 2130968782, so
     * ATTRS_079[ATTRS_079_INDEX_6] yields 2130968782.
     */
    public static final int ATTRS_079_INDEX_6 = 6;
    /**
     * ATTRS_099 has 14 entries and every position from 0 to 13 has a constant. Traced: its first
     * eight values are 2130968698, 2130969003, 2130969174, 2130969175, 2130969180, 2130969181,
     * 2130969185, 2130969186, so ATTRS_099[ATTRS_099_INDEX_7] yields 2130969186.
     */
    public static final int ATTRS_099_INDEX_7 = 7;
    /**
     * ATTRS_129 has 27 entries, all named, rising from 2130969640 in steps of one except that
     * 2130969662 and 2130969665 are absent. A value equals 2130969640 plus the index only up to
     * index 21; past that the offset grows, so ATTRS_129_INDEX_22 reads 2130969663 and
     * ATTRS_129_INDEX_26 reads 2130969668. Here ATTRS_129_INDEX_6 reads 2130969646.
     */
    public static final int ATTRS_129_INDEX_6 = 6;
    /**
     * ATTRS_132 is the largest array with constants: 72 entries, named at positions 0 to 59 and 62
     * to 71. Positions 60 and 61 hold 2130969546 and 2130969554 and have no constant. Traced:
     * positions 7 to 17 run 2130968734 through 2130968744 in steps of one, so ATTRS_132_INDEX_14
     * yields 2130968741.
     */
    public static final int ATTRS_132_INDEX_14 = 14;
    /**
     * ATTRS_132_INDEX_68 selects 2130969605: positions 62 to 68 hold 2130969599 through 2130969605
     * consecutively, and positions 69 to 71 jump to 2130969631 through 2130969633.
     * ATTRS_132_INDEX_71 is the highest constant in the class and addresses that array's last
     * slot; any higher index would throw ArrayIndexOutOfBoundsException.
     */
    public static final int ATTRS_132_INDEX_68 = 68;
    /**
     * ATTRS_029 has 42 entries, named at positions 0 to 37 and 39 to 41; position 38, holding
     * 2130969554, has none. Its first seven values are the ones below 17 million, 16842804 through
     * 16843237, so ATTRS_029_INDEX_0 yields 16842804 and ATTRS_029_INDEX_7 is the first to reach
     * 2130968790.
     */
    public static final int ATTRS_029_INDEX_0 = 0;
    public static final int ATTRS_074_INDEX_1 = 1;
    public static final int ATTRS_079_INDEX_7 = 7;
    public static final int ATTRS_099_INDEX_8 = 8;
    /**
     * ATTRS_111 holds the single value 2130969169, so index 0 is its only valid position.
     */
    public static final int ATTRS_111_INDEX_0 = 0;
    public static final int ATTRS_129_INDEX_7 = 7;
    public static final int ATTRS_132_INDEX_15 = 15;
    public static final int ATTRS_132_INDEX_69 = 69;
    public static final int ATTRS_029_INDEX_1 = 1;
    public static final int ATTRS_074_INDEX_2 = 2;
    public static final int ATTRS_079_INDEX_8 = 8;
    public static final int ATTRS_099_INDEX_9 = 9;
    public static final int ATTRS_129_INDEX_8 = 8;
    public static final int ATTRS_132_INDEX_16 = 16;
    public static final int ATTRS_132_INDEX_70 = 70;
    public static final int ATTRS_029_INDEX_2 = 2;
    public static final int ATTRS_074_INDEX_3 = 3;
    public static final int ATTRS_079_INDEX_9 = 9;
    public static final int ATTRS_099_INDEX_10 = 10;
    /**
     * ATTRS_112 likewise holds one value, 2130968718, which ATTRS_112_INDEX_0 selects.
     */
    public static final int ATTRS_112_INDEX_0 = 0;
    public static final int ATTRS_129_INDEX_9 = 9;
    public static final int ATTRS_132_INDEX_17 = 17;
    public static final int ATTRS_132_INDEX_71 = 71;
    public static final int ATTRS_029_INDEX_3 = 3;
    public static final int ATTRS_074_INDEX_4 = 4;
    public static final int ATTRS_079_INDEX_10 = 10;
    public static final int ATTRS_099_INDEX_11 = 11;
    public static final int ATTRS_129_INDEX_10 = 10;
    public static final int ATTRS_132_INDEX_18 = 18;
    public static final int ATTRS_029_INDEX_4 = 4;
    public static final int ATTRS_074_INDEX_5 = 5;
    public static final int ATTRS_099_INDEX_12 = 12;
    public static final int ATTRS_129_INDEX_11 = 11;
    public static final int ATTRS_132_INDEX_19 = 19;
    /**
     * ATTRS_133 is {16842804, 2130969017, 2130969018}, with all three positions named. Because
     * index constants are plain ints, the compiler accepts pairing one with the wrong array:
     * ATTRS_133_INDEX_2 applied to ATTRS_029 reads 16842904 instead of 2130969018, with no error
     * at compile time or run time.
     */
    public static final int ATTRS_133_INDEX_0 = 0;
    /**
     * ATTRS_020 has 12 entries, every position from 0 to 11 named. Its values are not contiguous:
     * positions 0 to 5 are 2130968690, 2130968700, 2130968701, 2130968703, 2130968704, 2130968705,
     * then position 6 jumps to 2130969140, so no index can be derived by subtracting a base value.
     */
    public static final int ATTRS_020_INDEX_0 = 0;
    public static final int ATTRS_029_INDEX_5 = 5;
    public static final int ATTRS_074_INDEX_6 = 6;
    public static final int ATTRS_099_INDEX_13 = 13;
    public static final int ATTRS_129_INDEX_12 = 12;
    public static final int ATTRS_132_INDEX_20 = 20;
    public static final int ATTRS_133_INDEX_1 = 1;
    public static final int ATTRS_020_INDEX_1 = 1;
    public static final int ATTRS_029_INDEX_6 = 6;
    public static final int ATTRS_074_INDEX_7 = 7;
    /**
     * ATTRS_115 holds 2130968925 through 2130968935 without 2130968930, and all ten positions are
     * named. An index maps to 2130968925 plus the index for positions 0 to 4 and to one more than
     * that from position 5 on, so ATTRS_115_INDEX_5 reads 2130968931.
     */
    public static final int ATTRS_115_INDEX_0 = 0;
    public static final int ATTRS_129_INDEX_13 = 13;
    public static final int ATTRS_132_INDEX_21 = 21;
    public static final int ATTRS_133_INDEX_2 = 2;
    public static final int ATTRS_020_INDEX_2 = 2;
    public static final int ATTRS_029_INDEX_7 = 7;
    public static final int ATTRS_074_INDEX_8 = 8;
    /**
     * ATTRS_082 is {2130968762, 2130969816}. The same two numbers sit at positions 5 and 10 of
     * ATTRS_079, and ATTRS_127 holds 2130969816 alone, so a value's index differs from array to
     * array and ATTRS_082_INDEX_1 cannot stand in for ATTRS_079_INDEX_10.
     */
    public static final int ATTRS_082_INDEX_0 = 0;
    public static final int ATTRS_115_INDEX_1 = 1;
    public static final int ATTRS_129_INDEX_14 = 14;
    public static final int ATTRS_132_INDEX_22 = 22;
    public static final int ATTRS_020_INDEX_3 = 3;
    public static final int ATTRS_029_INDEX_8 = 8;
    public static final int ATTRS_074_INDEX_9 = 9;
    public static final int ATTRS_082_INDEX_1 = 1;
    /**
     * ATTRS_101 has 35 entries, named at positions 0 to 27 and 30 to 34; the unnamed positions 28
     * and 29 hold 2130969546 and 2130969554. Traced: ATTRS_101_INDEX_0 yields 16842931 and
     * ATTRS_101_INDEX_34, the last slot, yields 2130969785.
     */
    public static final int ATTRS_101_INDEX_0 = 0;
    public static final int ATTRS_115_INDEX_2 = 2;
    public static final int ATTRS_129_INDEX_15 = 15;
    public static final int ATTRS_132_INDEX_23 = 23;
    public static final int ATTRS_020_INDEX_4 = 4;
    public static final int ATTRS_029_INDEX_9 = 9;
    public static final int ATTRS_074_INDEX_10 = 10;
    public static final int ATTRS_101_INDEX_1 = 1;
    public static final int ATTRS_115_INDEX_3 = 3;
    public static final int ATTRS_129_INDEX_16 = 16;
    public static final int ATTRS_132_INDEX_24 = 24;
    public static final int ATTRS_020_INDEX_5 = 5;
    public static final int ATTRS_029_INDEX_10 = 10;
    public static final int ATTRS_074_INDEX_11 = 11;
    /**
     * ATTRS_083 is exactly the pair 2130969546, 2130969554. That pair also appears at adjacent
     * positions inside ATTRS_024, ATTRS_029, ATTRS_074, ATTRS_101, ATTRS_117 and ATTRS_132, and in
     * each of those the slot holding 2130969554 has no constant; ATTRS_083_INDEX_1 and
     * ATTRS_120_INDEX_9 are the only constants here that select that value.
     */
    public static final int ATTRS_083_INDEX_0 = 0;
    public static final int ATTRS_101_INDEX_2 = 2;
    public static final int ATTRS_115_INDEX_4 = 4;
    public static final int ATTRS_129_INDEX_17 = 17;
    public static final int ATTRS_132_INDEX_25 = 25;
    public static final int ATTRS_020_INDEX_6 = 6;
    public static final int ATTRS_029_INDEX_11 = 11;
    public static final int ATTRS_074_INDEX_12 = 12;
    public static final int ATTRS_083_INDEX_1 = 1;
    public static final int ATTRS_101_INDEX_3 = 3;
    public static final int ATTRS_115_INDEX_5 = 5;
    public static final int ATTRS_129_INDEX_18 = 18;
    public static final int ATTRS_132_INDEX_26 = 26;
    public static final int ATTRS_020_INDEX_7 = 7;
    public static final int ATTRS_029_INDEX_12 = 12;
    public static final int ATTRS_074_INDEX_13 = 13;
    public static final int ATTRS_101_INDEX_4 = 4;
    public static final int ATTRS_115_INDEX_6 = 6;
    public static final int ATTRS_129_INDEX_19 = 19;
    public static final int ATTRS_132_INDEX_27 = 27;
    public static final int ATTRS_020_INDEX_8 = 8;
    public static final int ATTRS_029_INDEX_13 = 13;
    /**
     * ATTRS_048 is {2130968711, 2130968712} and ATTRS_050 is {2130968711}, so ATTRS_048_INDEX_0
     * and ATTRS_050_INDEX_0 read the same number from separate arrays. ATTRS_050 has no position
     * 1, so applying ATTRS_048_INDEX_1 to it throws ArrayIndexOutOfBoundsException.
     */
    public static final int ATTRS_048_INDEX_0 = 0;
    public static final int ATTRS_074_INDEX_14 = 14;
    public static final int ATTRS_101_INDEX_5 = 5;
    public static final int ATTRS_115_INDEX_7 = 7;
    public static final int ATTRS_129_INDEX_20 = 20;
    public static final int ATTRS_132_INDEX_28 = 28;
    public static final int ATTRS_020_INDEX_9 = 9;
    public static final int ATTRS_029_INDEX_14 = 14;
    public static final int ATTRS_048_INDEX_1 = 1;
    public static final int ATTRS_074_INDEX_15 = 15;
    /**
     * ATTRS_085 {16843958, 16844159, 2130969290} and ATTRS_086 {16842804, 16844159, 2130969290}
     * differ only at position 0, so their INDEX_1 and INDEX_2 constants read equal values while
     * their INDEX_0 constants do not.
     */
    public static final int ATTRS_085_INDEX_0 = 0;
    public static final int ATTRS_101_INDEX_6 = 6;
    public static final int ATTRS_115_INDEX_8 = 8;
    public static final int ATTRS_129_INDEX_21 = 21;
    public static final int ATTRS_132_INDEX_29 = 29;
    public static final int ATTRS_020_INDEX_10 = 10;
    public static final int ATTRS_029_INDEX_15 = 15;
    public static final int ATTRS_074_INDEX_16 = 16;
    public static final int ATTRS_085_INDEX_1 = 1;
    public static final int ATTRS_101_INDEX_7 = 7;
    public static final int ATTRS_115_INDEX_9 = 9;
    public static final int ATTRS_129_INDEX_22 = 22;
    public static final int ATTRS_132_INDEX_30 = 30;
    public static final int ATTRS_020_INDEX_11 = 11;
    public static final int ATTRS_029_INDEX_16 = 16;
    /**
     * ATTRS_074 has 22 entries; its constants skip from 16 to 19 because positions 17 and 18,
     * holding 2130969546 and 2130969554, are unnamed. Its positions 1 to 4 hold 16843191 to
     * 16843194, the values ATTRS_077 keeps at positions 0 to 3, so ATTRS_074_INDEX_1 and
     * ATTRS_077_INDEX_0 select the same number from different slots.
     */
    public static final int ATTRS_074_INDEX_19 = 19;
    public static final int ATTRS_085_INDEX_2 = 2;
    public static final int ATTRS_101_INDEX_8 = 8;
    public static final int ATTRS_129_INDEX_23 = 23;
    public static final int ATTRS_132_INDEX_31 = 31;
    public static final int ATTRS_029_INDEX_17 = 17;
    public static final int ATTRS_050_INDEX_0 = 0;
    public static final int ATTRS_074_INDEX_20 = 20;
    public static final int ATTRS_101_INDEX_9 = 9;
    public static final int ATTRS_129_INDEX_24 = 24;
    public static final int ATTRS_132_INDEX_32 = 32;
    public static final int ATTRS_029_INDEX_18 = 18;
    public static final int ATTRS_074_INDEX_21 = 21;
    public static final int ATTRS_086_INDEX_0 = 0;
    public static final int ATTRS_101_INDEX_10 = 10;
    /**
     * ATTRS_117 has 8 entries but only positions 2 to 6 are named; positions 0, 1 and 7 hold
     * 16843039, 16843040 and 2130969554. Its first five values equal positions 0 to 4 of
     * ATTRS_024, so ATTRS_117_INDEX_2 and ATTRS_024_INDEX_2 both yield 16843840, while at position
     * 5 the arrays part ways: 2130968924 here, 2130968714 there.
     */
    public static final int ATTRS_117_INDEX_2 = 2;
    public static final int ATTRS_129_INDEX_25 = 25;
    public static final int ATTRS_132_INDEX_33 = 33;
    public static final int ATTRS_029_INDEX_19 = 19;
    public static final int ATTRS_086_INDEX_1 = 1;
    public static final int ATTRS_101_INDEX_11 = 11;
    public static final int ATTRS_117_INDEX_3 = 3;
    public static final int ATTRS_129_INDEX_26 = 26;
    public static final int ATTRS_132_INDEX_34 = 34;
    /**
     * ATTRS_023 is {16843072, 2130968896, 2130969178}, fully named at positions 0 to 2.
     */
    public static final int ATTRS_023_INDEX_0 = 0;
    public static final int ATTRS_029_INDEX_20 = 20;
    /**
     * ATTRS_075 is {16842766, 2130968788, 2130969543, 2130969580}; all four positions are named,
     * and ATTRS_075_INDEX_3 is the last valid one.
     */
    public static final int ATTRS_075_INDEX_0 = 0;
    public static final int ATTRS_086_INDEX_2 = 2;
    public static final int ATTRS_101_INDEX_12 = 12;
    public static final int ATTRS_117_INDEX_4 = 4;
    public static final int ATTRS_132_INDEX_35 = 35;
    public static final int ATTRS_023_INDEX_1 = 1;
    public static final int ATTRS_029_INDEX_21 = 21;
    public static final int ATTRS_075_INDEX_1 = 1;
    public static final int ATTRS_101_INDEX_13 = 13;
    public static final int ATTRS_117_INDEX_5 = 5;
    /**
     * ATTRS_130 has 16 entries with constants only at 0 to 10, 12 and 14; the unnamed slots 11, 13
     * and 15 hold 16844165, 2130969109 and 2130969728. Its first twelve values are below 17
     * million, so ATTRS_130_INDEX_10 yields 16843692, ATTRS_130_INDEX_12 yields 2130969100 and
     * ATTRS_130_INDEX_14 yields 2130969673.
     */
    public static final int ATTRS_130_INDEX_0 = 0;
    public static final int ATTRS_132_INDEX_36 = 36;
    public static final int ATTRS_023_INDEX_2 = 2;
    public static final int ATTRS_029_INDEX_22 = 22;
    /**
     * ATTRS_054 is {16843017, 16843264, 2130969113}, with all three positions named.
     */
    public static final int ATTRS_054_INDEX_0 = 0;
    public static final int ATTRS_075_INDEX_2 = 2;
    public static final int ATTRS_101_INDEX_14 = 14;
    public static final int ATTRS_117_INDEX_6 = 6;
    public static final int ATTRS_130_INDEX_1 = 1;
    public static final int ATTRS_132_INDEX_37 = 37;
    public static final int ATTRS_029_INDEX_23 = 23;
    public static final int ATTRS_054_INDEX_1 = 1;
    public static final int ATTRS_075_INDEX_3 = 3;
    /**
     * ATTRS_088 is {2130969309, 2130969311, 2130969435, 2130969627, 2130969762}, named at
     * positions 0 to 4, so ATTRS_088_INDEX_4 reads its last entry, 2130969762.
     */
    public static final int ATTRS_088_INDEX_0 = 0;
    public static final int ATTRS_101_INDEX_15 = 15;
    public static final int ATTRS_130_INDEX_2 = 2;
    public static final int ATTRS_132_INDEX_38 = 38;
    /**
     * ATTRS_024 has 24 entries, named at 0 to 21 and at 23; position 22, holding 2130969554, is
     * its only unnamed slot. ATTRS_024_INDEX_21 therefore reads 2130969546 and ATTRS_024_INDEX_23
     * reads the last entry, 2130969558.
     */
    public static final int ATTRS_024_INDEX_0 = 0;
    public static final int ATTRS_029_INDEX_24 = 24;
    public static final int ATTRS_054_INDEX_2 = 2;
    public static final int ATTRS_088_INDEX_1 = 1;
    public static final int ATTRS_101_INDEX_16 = 16;
    public static final int ATTRS_130_INDEX_3 = 3;
    public static final int ATTRS_132_INDEX_39 = 39;
    public static final int ATTRS_024_INDEX_1 = 1;
    public static final int ATTRS_029_INDEX_25 = 25;
    /**
     * ATTRS_076 has 10 entries, but its constants start at position 1 and skip 5: position 0 holds
     * 16843277 and position 5 holds 2130969441, neither named. Traced: positions 1 to 4 are
     * 2130968955 to 2130968958, so ATTRS_076_INDEX_1 yields 2130968955, and positions 6 to 9 give
     * 2130969503, 2130969846, 2130969847 and 2130969848.
     */
    public static final int ATTRS_076_INDEX_1 = 1;
    public static final int ATTRS_088_INDEX_2 = 2;
    public static final int ATTRS_101_INDEX_17 = 17;
    public static final int ATTRS_130_INDEX_4 = 4;
    public static final int ATTRS_132_INDEX_40 = 40;
    public static final int ATTRS_024_INDEX_2 = 2;
    public static final int ATTRS_029_INDEX_26 = 26;
    public static final int ATTRS_076_INDEX_2 = 2;
    public static final int ATTRS_088_INDEX_3 = 3;
    public static final int ATTRS_101_INDEX_18 = 18;
    /**
     * ATTRS_120 has 10 entries, all named. Position 0 holds 16843039, the same value that opens
     * ATTRS_024 and ATTRS_117, and positions 8 and 9 hold 2130969546 and 2130969554.
     */
    public static final int ATTRS_120_INDEX_0 = 0;
    public static final int ATTRS_130_INDEX_5 = 5;
    public static final int ATTRS_132_INDEX_41 = 41;
    public static final int ATTRS_024_INDEX_3 = 3;
    public static final int ATTRS_029_INDEX_27 = 27;
    public static final int ATTRS_076_INDEX_3 = 3;
    public static final int ATTRS_088_INDEX_4 = 4;
    public static final int ATTRS_101_INDEX_19 = 19;
    public static final int ATTRS_120_INDEX_1 = 1;
    public static final int ATTRS_130_INDEX_6 = 6;
    public static final int ATTRS_132_INDEX_42 = 42;
    public static final int ATTRS_024_INDEX_4 = 4;
    public static final int ATTRS_029_INDEX_28 = 28;
    public static final int ATTRS_076_INDEX_4 = 4;
    public static final int ATTRS_101_INDEX_20 = 20;
    public static final int ATTRS_120_INDEX_2 = 2;
    public static final int ATTRS_130_INDEX_7 = 7;
    public static final int ATTRS_132_INDEX_43 = 43;
    public static final int ATTRS_024_INDEX_5 = 5;
    public static final int ATTRS_029_INDEX_29 = 29;
    public static final int ATTRS_076_INDEX_6 = 6;
    public static final int ATTRS_101_INDEX_21 = 21;
    public static final int ATTRS_120_INDEX_3 = 3;
    public static final int ATTRS_130_INDEX_8 = 8;
    public static final int ATTRS_132_INDEX_44 = 44;
    public static final int ATTRS_024_INDEX_6 = 6;
    public static final int ATTRS_029_INDEX_30 = 30;
    public static final int ATTRS_076_INDEX_7 = 7;
    public static final int ATTRS_101_INDEX_22 = 22;
    public static final int ATTRS_120_INDEX_4 = 4;
    public static final int ATTRS_130_INDEX_9 = 9;
    public static final int ATTRS_132_INDEX_45 = 45;
    public static final int ATTRS_024_INDEX_7 = 7;
    public static final int ATTRS_029_INDEX_31 = 31;
    public static final int ATTRS_076_INDEX_8 = 8;
    public static final int ATTRS_101_INDEX_23 = 23;
    public static final int ATTRS_120_INDEX_5 = 5;
    public static final int ATTRS_130_INDEX_10 = 10;
    public static final int ATTRS_132_INDEX_46 = 46;
    public static final int ATTRS_024_INDEX_8 = 8;
    public static final int ATTRS_029_INDEX_32 = 32;
    public static final int ATTRS_076_INDEX_9 = 9;
    public static final int ATTRS_101_INDEX_24 = 24;
    public static final int ATTRS_120_INDEX_6 = 6;
    public static final int ATTRS_130_INDEX_12 = 12;
    public static final int ATTRS_132_INDEX_47 = 47;
    public static final int ATTRS_024_INDEX_9 = 9;
    public static final int ATTRS_029_INDEX_33 = 33;
    public static final int ATTRS_101_INDEX_25 = 25;
    public static final int ATTRS_120_INDEX_7 = 7;
    public static final int ATTRS_130_INDEX_14 = 14;
    public static final int ATTRS_132_INDEX_48 = 48;
    public static final int ATTRS_024_INDEX_10 = 10;
    public static final int ATTRS_029_INDEX_34 = 34;
    /**
     * ATTRS_077 has 10 entries, all named; positions 4 to 9 are 2130969176, 2130969188,
     * 2130969189, 2130969196, 2130969197, 2130969201. The last of these shows how positions
     * diverge: 2130969201 sits at position 9 here, at 11 in ATTRS_099 and at 25 in ATTRS_101.
     */
    public static final int ATTRS_077_INDEX_0 = 0;
    public static final int ATTRS_101_INDEX_26 = 26;
    public static final int ATTRS_120_INDEX_8 = 8;
    public static final int ATTRS_132_INDEX_49 = 49;
    public static final int ATTRS_024_INDEX_11 = 11;
    public static final int ATTRS_029_INDEX_35 = 35;
    public static final int ATTRS_077_INDEX_1 = 1;
    public static final int ATTRS_101_INDEX_27 = 27;
    public static final int ATTRS_120_INDEX_9 = 9;
    /**
     * ATTRS_131 holds one value, 2130969723, read through ATTRS_131_INDEX_0.
     */
    public static final int ATTRS_131_INDEX_0 = 0;
    public static final int ATTRS_132_INDEX_50 = 50;
    /**
     * ATTRS_011 has 9 entries, all named. The value 2130969003 at its position 3 recurs elsewhere
     * at other positions: ATTRS_074_INDEX_9, ATTRS_099_INDEX_1, ATTRS_101_INDEX_8 and
     * ATTRS_120_INDEX_6 all select it too, and it is the sole entry of ATTRS_046, so a value's
     * position has to be looked up for the specific array.
     */
    public static final int ATTRS_011_INDEX_0 = 0;
    public static final int ATTRS_024_INDEX_12 = 12;
    public static final int ATTRS_029_INDEX_36 = 36;
    public static final int ATTRS_077_INDEX_2 = 2;
    public static final int ATTRS_101_INDEX_30 = 30;
    public static final int ATTRS_132_INDEX_51 = 51;
    public static final int ATTRS_011_INDEX_1 = 1;
    public static final int ATTRS_024_INDEX_13 = 13;
    public static final int ATTRS_029_INDEX_37 = 37;
    public static final int ATTRS_077_INDEX_3 = 3;
    public static final int ATTRS_101_INDEX_31 = 31;
    public static final int ATTRS_132_INDEX_0 = 0;
    public static final int ATTRS_132_INDEX_52 = 52;
    public static final int ATTRS_011_INDEX_2 = 2;
    public static final int ATTRS_024_INDEX_14 = 14;
    public static final int ATTRS_029_INDEX_39 = 39;
    public static final int ATTRS_077_INDEX_4 = 4;
    /**
     * ATTRS_098 is {16843093, 16843097, 16843173, 2130969312, 2130969546}; ATTRS_098_INDEX_4 reads
     * its last entry.
     */
    public static final int ATTRS_098_INDEX_0 = 0;
    public static final int ATTRS_101_INDEX_32 = 32;
    public static final int ATTRS_132_INDEX_1 = 1;
    public static final int ATTRS_132_INDEX_53 = 53;
    public static final int ATTRS_011_INDEX_3 = 3;
    public static final int ATTRS_024_INDEX_15 = 15;
    public static final int ATTRS_029_INDEX_40 = 40;
    public static final int ATTRS_077_INDEX_5 = 5;
    public static final int ATTRS_098_INDEX_1 = 1;
    public static final int ATTRS_101_INDEX_33 = 33;
    public static final int ATTRS_132_INDEX_2 = 2;
    public static final int ATTRS_132_INDEX_54 = 54;
    public static final int ATTRS_011_INDEX_4 = 4;
    public static final int ATTRS_024_INDEX_16 = 16;
    public static final int ATTRS_029_INDEX_41 = 41;
    public static final int ATTRS_077_INDEX_6 = 6;
    public static final int ATTRS_098_INDEX_2 = 2;
    public static final int ATTRS_101_INDEX_34 = 34;
    public static final int ATTRS_132_INDEX_3 = 3;
    public static final int ATTRS_132_INDEX_55 = 55;
    public static final int ATTRS_011_INDEX_5 = 5;
    public static final int ATTRS_024_INDEX_17 = 17;
    public static final int ATTRS_077_INDEX_7 = 7;
    public static final int ATTRS_098_INDEX_3 = 3;
    public static final int ATTRS_132_INDEX_4 = 4;
    public static final int ATTRS_132_INDEX_56 = 56;
    public static final int ATTRS_011_INDEX_6 = 6;
    public static final int ATTRS_024_INDEX_18 = 18;
    public static final int ATTRS_077_INDEX_8 = 8;
    public static final int ATTRS_098_INDEX_4 = 4;
    public static final int ATTRS_132_INDEX_5 = 5;
    public static final int ATTRS_132_INDEX_57 = 57;
    public static final int ATTRS_011_INDEX_7 = 7;
    public static final int ATTRS_024_INDEX_19 = 19;
    public static final int ATTRS_077_INDEX_9 = 9;
    public static final int ATTRS_132_INDEX_6 = 6;
    public static final int ATTRS_132_INDEX_58 = 58;
    public static final int ATTRS_011_INDEX_8 = 8;
    public static final int ATTRS_024_INDEX_20 = 20;
    /**
     * ATTRS_032 is {2130968829, 2130968832}, with both positions named.
     */
    public static final int ATTRS_032_INDEX_0 = 0;
    /**
     * ATTRS_073 has six entries, all named: two below 17 million, 16843296 and 16843916, then
     * 2130969574 to 2130969577 without a break, so ATTRS_073_INDEX_5 reads 2130969577.
     */
    public static final int ATTRS_073_INDEX_0 = 0;
    public static final int ATTRS_099_INDEX_0 = 0;
    public static final int ATTRS_132_INDEX_7 = 7;
    public static final int ATTRS_132_INDEX_59 = 59;
    public static final int ATTRS_024_INDEX_21 = 21;
    public static final int ATTRS_032_INDEX_1 = 1;
    public static final int ATTRS_073_INDEX_1 = 1;
    public static final int ATTRS_099_INDEX_1 = 1;
    public static final int ATTRS_129_INDEX_0 = 0;
    public static final int ATTRS_132_INDEX_8 = 8;
    public static final int ATTRS_132_INDEX_62 = 62;
    public static final int ATTRS_024_INDEX_23 = 23;
    public static final int ATTRS_073_INDEX_2 = 2;
    public static final int ATTRS_079_INDEX_0 = 0;
    public static final int ATTRS_099_INDEX_2 = 2;
    public static final int ATTRS_129_INDEX_1 = 1;
    public static final int ATTRS_132_INDEX_9 = 9;
    public static final int ATTRS_132_INDEX_63 = 63;
    /**
     * ATTRS_013 holds three consecutive values, 2130969282 to 2130969284, so its position i reads
     * 2130969282 plus i for i from 0 to 2.
     */
    public static final int ATTRS_013_INDEX_0 = 0;
    /**
     * ATTRS_033 is {2130968830, 2130969344, 2130969544}; the number at its position 1 is also the
     * sole entry of ATTRS_107, which ATTRS_107_INDEX_0 selects.
     */
    public static final int ATTRS_033_INDEX_0 = 0;
    public static final int ATTRS_073_INDEX_3 = 3;
    public static final int ATTRS_079_INDEX_1 = 1;
    public static final int ATTRS_099_INDEX_3 = 3;
    public static final int ATTRS_107_INDEX_0 = 0;
    public static final int ATTRS_129_INDEX_2 = 2;
    public static final int ATTRS_132_INDEX_10 = 10;
    public static final int ATTRS_132_INDEX_64 = 64;
    public static final int ATTRS_013_INDEX_1 = 1;
    public static final int ATTRS_033_INDEX_1 = 1;
    public static final int ATTRS_073_INDEX_4 = 4;
    public static final int ATTRS_079_INDEX_2 = 2;
    public static final int ATTRS_099_INDEX_4 = 4;
    public static final int ATTRS_129_INDEX_3 = 3;
    public static final int ATTRS_132_INDEX_11 = 11;
    public static final int ATTRS_132_INDEX_65 = 65;
    public static final int ATTRS_013_INDEX_2 = 2;
    public static final int ATTRS_033_INDEX_2 = 2;
    public static final int ATTRS_073_INDEX_5 = 5;
    public static final int ATTRS_079_INDEX_3 = 3;
    public static final int ATTRS_099_INDEX_5 = 5;
    public static final int ATTRS_129_INDEX_4 = 4;
    public static final int ATTRS_132_INDEX_12 = 12;
    public static final int ATTRS_132_INDEX_66 = 66;
    public static final int ATTRS_079_INDEX_4 = 4;
    public static final int ATTRS_099_INDEX_6 = 6;
    public static final int ATTRS_129_INDEX_5 = 5;
    public static final int ATTRS_132_INDEX_13 = 13;
    public static final int ATTRS_132_INDEX_67 = 67;
    /**
     * The arrays start here and are initialized in the order written when the class is first
     * initialized. Each field is final, which fixes the reference but not the contents, and every
     * reader gets the same array object, so a write into one is seen by all of them. Adding or
     * removing an entry before a named position moves what every later constant of that array
     * selects, so such a change means renumbering those constants by hand. ATTRS_001 has 29
     * entries and no constants here.
     */
    public static final int[] ATTRS_001 = {2130968689, 2130968696, 2130968697, 2130968906, 2130968907, 2130968908, 2130968909, 2130968910,
        2130968911, 2130968951, 2130968971, 2130968972, 2130969003, 2130969122, 2130969130, 2130969138,
        2130969139, 2130969143, 2130969162, 2130969184, 2130969308, 2130969436, 2130969487, 2130969494,
        2130969495, 2130969626, 2130969630, 2130969761, 2130969775};
    /**
     * ATTRS_002 and ATTRS_003 each hold a single value, 16842931 and 16843071; 16843071 also opens
     * ATTRS_027 and sits at position 3 of ATTRS_132.
     */
    public static final int[] ATTRS_002 = {16842931};
    public static final int[] ATTRS_003 = {16843071};
    /**
     * ATTRS_004 has length zero: a loop over it runs no iterations, and reading any index, even 0,
     * throws ArrayIndexOutOfBoundsException. No position constant names a slot of it.
     */
    public static final int[] ATTRS_004 = {};
    /**
     * ATTRS_005 holds six values; five of them, 2130968689, 2130968696, 2130969122, 2130969630 and
     * 2130969775, also occur in ATTRS_001, at positions 0, 1, 13, 26 and 28, while 2130968840 does
     * not.
     */
    public static final int[] ATTRS_005 = {2130968689, 2130968696, 2130968840, 2130969122, 2130969630, 2130969775};
    public static final int[] ATTRS_006 = {2130969030, 2130969168};
    public static final int[] ATTRS_007 = {16842994, 2130968755, 2130968758, 2130969297, 2130969298, 2130969432, 2130969566, 2130969578};
    /**
     * ATTRS_008 and ATTRS_123 hold the same six values in the same order but are distinct objects,
     * so comparing them with == gives false while java.util.Arrays.equals gives true, and editing
     * one does not change the other.
     */
    public static final int[] ATTRS_008 = {16843036, 16843156, 16843157, 16843158, 16843532, 16843533};
    /**
     * ATTRS_009 is {16842960, 16843161}; 16843161 is also the first entry of ATTRS_010 and the
     * only entry of ATTRS_124.
     */
    public static final int[] ATTRS_009 = {16842960, 16843161};
    public static final int[] ATTRS_010 = {16843161, 16843849, 16843850, 16843851};
    public static final int[] ATTRS_011 = {16842964, 16843919, 16844096, 2130969003, 2130969031, 2130969286, 2130969287, 2130969288,
        2130969616};
    public static final int[] ATTRS_012 = {2130969607, 2130969608, 2130969612, 2130969613};
    public static final int[] ATTRS_013 = {2130969282, 2130969283, 2130969284};
    /**
     * ATTRS_014 is a second zero-length array, a separate object from ATTRS_004; both report
     * length 0 and have no valid index.
     */
    public static final int[] ATTRS_014 = {};
    public static final int[] ATTRS_015 = {16843033, 2130969596, 2130969758, 2130969759};
    public static final int[] ATTRS_016 = {16843074, 2130969754, 2130969755, 2130969756};
    public static final int[] ATTRS_017 = {16842804, 16843117, 16843118, 16843119, 16843120, 16843666, 16843667};
    /**
     * ATTRS_018 has 22 entries and no constants here. Its values 2130969100, 2130969109,
     * 2130969673 and 2130969728 sit at positions 16, 17, 20 and 21, while ATTRS_130 holds the same
     * four at positions 12 to 15.
     */
    public static final int[] ATTRS_018 = {16842804, 2130968682, 2130968683, 2130968684, 2130968685, 2130968686, 2130968984, 2130968985,
        2130968986, 2130968987, 2130968989, 2130968990, 2130968991, 2130968992, 2130969007, 2130969064,
        2130969100, 2130969109, 2130969211, 2130969290, 2130969673, 2130969728};
    /**
     * ATTRS_019 has 127 entries, the first two below 17 million, and no constants here. Its last
     * value, 2130969845, is below Integer.MAX_VALUE (2147483647), as every literal in the class
     * must be to compile as an int.
     */
    public static final int[] ATTRS_019 = {16842839, 16842926, 2130968578, 2130968579, 2130968580, 2130968581, 2130968582, 2130968583,
        2130968584, 2130968585, 2130968586, 2130968587, 2130968588, 2130968589, 2130968590, 2130968592,
        2130968593, 2130968594, 2130968595, 2130968596, 2130968597, 2130968598, 2130968599, 2130968600,
        2130968601, 2130968602, 2130968603, 2130968604, 2130968605, 2130968606, 2130968607, 2130968608,
        2130968609, 2130968610, 2130968614, 2130968660, 2130968661, 2130968662, 2130968663, 2130968680,
        2130968727, 2130968747, 2130968748, 2130968749, 2130968750, 2130968751, 2130968760, 2130968761,
        2130968787, 2130968798, 2130968853, 2130968854, 2130968855, 2130968857, 2130968858, 2130968859,
        2130968860, 2130968879, 2130968881, 2130968892, 2130968921, 2130968968, 2130968969, 2130968970,
        2130968974, 2130968979, 2130968996, 2130968997, 2130969000, 2130969001, 2130969002, 2130969138,
        2130969156, 2130969293, 2130969294, 2130969295, 2130969296, 2130969299, 2130969300, 2130969301,
        2130969302, 2130969303, 2130969304, 2130969305, 2130969306, 2130969307, 2130969461, 2130969462,
        2130969463, 2130969486, 2130969488, 2130969502, 2130969504, 2130969505, 2130969506, 2130969539,
        2130969540, 2130969541, 2130969542, 2130969588, 2130969589, 2130969638, 2130969696, 2130969698,
        2130969699, 2130969700, 2130969702, 2130969703, 2130969704, 2130969705, 2130969716, 2130969717,
        2130969778, 2130969779, 2130969781, 2130969782, 2130969822, 2130969836, 2130969837, 2130969838,
        2130969839, 2130969840, 2130969841, 2130969842, 2130969843, 2130969844, 2130969845};
    public static final int[] ATTRS_020 = {2130968690, 2130968700, 2130968701, 2130968703, 2130968704, 2130968705, 2130969140, 2130969141,
        2130969364, 2130969442, 2130969820, 2130969821};
    public static final int[] ATTRS_021 = {16843065, 2130969127, 2130969163, 2130969376, 2130969559, 2130969561, 2130969791, 2130969794,
        2130969799};
    public static final int[] ATTRS_022 = {2130968620, 2130968698, 2130969003, 2130969049, 2130969050, 2130969051, 2130969052, 2130969053,
        2130969054, 2130969055, 2130969131, 2130969372, 2130969435, 2130969454, 2130969456, 2130969457,
        2130969516};
    public static final int[] ATTRS_023 = {16843072, 2130968896, 2130969178};
    public static final int[] ATTRS_024 = {16843039, 16843040, 16843840, 2130968698, 2130968713, 2130968714, 2130968715, 2130968716,
        2130968717, 2130968719, 2130968720, 2130968721, 2130968722, 2130969116, 2130969313, 2130969314,
        2130969315, 2130969454, 2130969456, 2130969457, 2130969460, 2130969546, 2130969554, 2130969558};
    public static final int[] ATTRS_025 = {2130968664};
    public static final int[] ATTRS_026 = {2130969501, 2130969557};
    public static final int[] ATTRS_027 = {16843071, 16843072, 2130968764, 2130968765, 2130968766, 2130968768, 2130968769, 2130968770,
        2130968912, 2130968913, 2130968915, 2130968916, 2130968918};
    public static final int[] ATTRS_028 = {16843016, 2130968784, 2130968785, 2130968786};
    /**
     * ATTRS_029's entries rise throughout, from 16842804 at position 0 to 2130969733 at position
     * 41, with 2130969546 and 2130969554 side by side at positions 37 and 38.
     */
    public static final int[] ATTRS_029 = {16842804, 16842901, 16842904, 16842923, 16843039, 16843087, 16843237, 2130968790, 2130968791,
        2130968795, 2130968796, 2130968799, 2130968800, 2130968801, 2130968803, 2130968804, 2130968805,
        2130968806, 2130968807, 2130968808, 2130968809, 2130968814, 2130968815, 2130968816, 2130968818,
        2130968833, 2130968834, 2130968835, 2130968836, 2130968837, 2130968838, 2130968839, 2130969019,
        2130969128, 2130969144, 2130969148, 2130969521, 2130969546, 2130969554, 2130969563, 2130969718,
        2130969733};
    public static final int[] ATTRS_030 = {2130968789, 2130968810, 2130968811, 2130968812, 2130969543, 2130969579, 2130969580};
    public static final int[] ATTRS_031 = {2130969164, 2130969166, 2130969167};
    public static final int[] ATTRS_032 = {2130968829, 2130968832};
    public static final int[] ATTRS_033 = {2130968830, 2130969344, 2130969544};
    public static final int[] ATTRS_034 = {2130968844, 2130968845, 2130968846, 2130968919, 2130969033, 2130969034, 2130969035, 2130969036,
        2130969037, 2130969038, 2130969039, 2130969040, 2130969048, 2130969111, 2130969367, 2130969528,
        2130969530, 2130969617, 2130969761, 2130969763, 2130969764, 2130969771, 2130969774, 2130969777};
    public static final int[] ATTRS_035 = {2130969220, 2130969221};
    public static final int[] ATTRS_036 = {16843173, 16843551, 16844359, 2130968665, 2130969207};
    public static final int[] ATTRS_037 = {16843015, 2130968752, 2130968762, 2130968763};
    /**
     * ATTRS_038, ATTRS_039, ATTRS_041 and ATTRS_066 share a long run starting at 2130969222, but
     * their gaps differ: ATTRS_041 lacks 2130969240 and 2130969263, ATTRS_066 lacks 2130969256,
     * and all four lack 2130969268. The same number therefore sits at a different position in
     * each, and none of these arrays has a constant here.
     */
    public static final int[] ATTRS_038 = {16842948, 16842960, 16842972, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002,
        16843039, 16843040, 16843071, 16843072, 16843551, 16843552, 16843553, 16843554, 16843555, 16843556,
        16843557, 16843558, 16843559, 16843560, 16843701, 16843702, 16843770, 16843840, 2130968668, 2130968671,
        2130968708, 2130968709, 2130968710, 2130968783, 2130968901, 2130968902, 2130968983, 2130969080,
        2130969081, 2130969082, 2130969083, 2130969084, 2130969085, 2130969086, 2130969087, 2130969088,
        2130969089, 2130969090, 2130969091, 2130969092, 2130969094, 2130969095, 2130969096, 2130969097,
        2130969098, 2130969118, 2130969222, 2130969223, 2130969224, 2130969225, 2130969226, 2130969227,
        2130969228, 2130969229, 2130969230, 2130969231, 2130969232, 2130969233, 2130969234, 2130969235,
        2130969236, 2130969237, 2130969238, 2130969239, 2130969240, 2130969241, 2130969242, 2130969243,
        2130969244, 2130969245, 2130969246, 2130969247, 2130969248, 2130969249, 2130969250, 2130969251,
        2130969252, 2130969253, 2130969254, 2130969255, 2130969256, 2130969257, 2130969258, 2130969259,
        2130969260, 2130969261, 2130969262, 2130969263, 2130969264, 2130969265, 2130969266, 2130969267,
        2130969269, 2130969270, 2130969271, 2130969272, 2130969273, 2130969274, 2130969275, 2130969276,
        2130969277, 2130969280, 2130969285, 2130969426, 2130969427, 2130969469, 2130969476, 2130969484,
        2130969496, 2130969497, 2130969498, 2130969802, 2130969804, 2130969806, 2130969827};
    public static final int[] ATTRS_039 = {16842948, 16842965, 16842966, 16842967, 16842968, 16842969, 16842972, 16842996, 16842997,
        16842998, 16842999, 16843000, 16843001, 16843002, 16843039, 16843040, 16843071, 16843072, 16843699,
        16843700, 16843701, 16843702, 16843840, 16844091, 16844092, 2130968708, 2130968709, 2130968710,
        2130968783, 2130968822, 2130968823, 2130968824, 2130968825, 2130968826, 2130968898, 2130968901,
        2130968902, 2130969080, 2130969081, 2130969082, 2130969083, 2130969084, 2130969085, 2130969086,
        2130969087, 2130969088, 2130969089, 2130969090, 2130969091, 2130969092, 2130969094, 2130969095,
        2130969096, 2130969097, 2130969098, 2130969118, 2130969214, 2130969222, 2130969223, 2130969224,
        2130969225, 2130969226, 2130969227, 2130969228, 2130969229, 2130969230, 2130969231, 2130969232,
        2130969233, 2130969234, 2130969235, 2130969236, 2130969237, 2130969238, 2130969239, 2130969240,
        2130969241, 2130969242, 2130969243, 2130969244, 2130969245, 2130969246, 2130969247, 2130969248,
        2130969249, 2130969250, 2130969251, 2130969252, 2130969253, 2130969254, 2130969255, 2130969256,
        2130969257, 2130969258, 2130969259, 2130969260, 2130969261, 2130969262, 2130969263, 2130969264,
        2130969265, 2130969266, 2130969267, 2130969269, 2130969270, 2130969271, 2130969272, 2130969273,
        2130969274, 2130969275, 2130969276, 2130969277, 2130969280, 2130969281, 2130969285};
    public static final int[] ATTRS_040 = {2130968904, 2130969480};
    public static final int[] ATTRS_041 = {16842948, 16842960, 16842972, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002,
        16843039, 16843040, 16843071, 16843072, 16843189, 16843190, 16843551, 16843552, 16843553, 16843554,
        16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843701, 16843702, 16843770, 16843840,
        2130968668, 2130968671, 2130968708, 2130968709, 2130968710, 2130968783, 2130968897, 2130968901,
        2130968902, 2130968967, 2130968983, 2130969080, 2130969081, 2130969082, 2130969083, 2130969084,
        2130969085, 2130969086, 2130969087, 2130969088, 2130969089, 2130969090, 2130969091, 2130969092,
        2130969094, 2130969095, 2130969096, 2130969097, 2130969098, 2130969118, 2130969222, 2130969223,
        2130969224, 2130969225, 2130969226, 2130969227, 2130969228, 2130969229, 2130969230, 2130969231,
        2130969232, 2130969233, 2130969234, 2130969235, 2130969236, 2130969237, 2130969238, 2130969239,
        2130969241, 2130969242, 2130969243, 2130969244, 2130969245, 2130969246, 2130969247, 2130969248,
        2130969249, 2130969250, 2130969251, 2130969252, 2130969253, 2130969254, 2130969255, 2130969256,
        2130969257, 2130969258, 2130969259, 2130969260, 2130969261, 2130969262, 2130969264, 2130969265,
        2130969266, 2130969267, 2130969269, 2130969270, 2130969271, 2130969272, 2130969273, 2130969274,
        2130969275, 2130969276, 2130969277, 2130969280, 2130969285, 2130969426, 2130969427, 2130969469,
        2130969476, 2130969484, 2130969498, 2130969804, 2130969806};
    public static final int[] ATTRS_042 = {2130969206, 2130969615};
    public static final int[] ATTRS_043 = {16842931, 2130969217, 2130969218, 2130969219, 2130969268, 2130969278, 2130969279};
    public static final int[] ATTRS_044 = {2130968678, 2130968945, 2130968946, 2130968947, 2130968948, 2130968949, 2130968950, 2130968952,
        2130968953, 2130968954, 2130969374};
    public static final int[] ATTRS_045 = {2130968676, 2130968677, 2130968706, 2130968852, 2130968988, 2130969115, 2130969587, 2130969739};
    public static final int[] ATTRS_046 = {2130969003};
    public static final int[] ATTRS_047 = {2130968843, 2130969003, 2130969041, 2130969042, 2130969128, 2130969563, 2130969570};
    public static final int[] ATTRS_048 = {2130968711, 2130968712};
    public static final int[] ATTRS_049 = {16842766, 2130968698, 2130968699, 2130968726, 2130969003, 2130969019, 2130969056, 2130969057,
        2130969128, 2130969142, 2130969366, 2130969493, 2130969521, 2130969546, 2130969554, 2130969563,
        2130969814};
    public static final int[] ATTRS_050 = {2130968711};
    public static final int[] ATTRS_051 = {2130969195, 2130969291};
    public static final int[] ATTRS_052 = {2130969101, 2130969102, 2130969103, 2130969104, 2130969105, 2130969106, 2130969107};
    public static final int[] ATTRS_053 = {16844082, 16844083, 16844095, 16844143, 16844144, 2130969099, 2130969108, 2130969109, 2130969110,
        2130969811};
    public static final int[] ATTRS_054 = {16843017, 16843264, 2130969113};
    /**
     * ATTRS_055 is {16842755, 16842960, 16842961} and ATTRS_056 drops the middle value, so
     * 16842961 is at position 2 in the first and at position 1 in the second.
     */
    public static final int[] ATTRS_055 = {16842755, 16842960, 16842961};
    public static final int[] ATTRS_056 = {16842755, 16842961};
    public static final int[] ATTRS_057 = {16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048,
        16844049, 16844050, 16844051};
    public static final int[] ATTRS_058 = {16843173, 16844052};
    public static final int[] ATTRS_059 = {2130968667, 2130968723, 2130968745, 2130968920, 2130968942, 2130969157, 2130969158, 2130969159,
        2130969160, 2130969452, 2130969523, 2130969524, 2130969525, 2130969829};
    public static final int[] ATTRS_060 = {2130969313, 2130969314, 2130969315, 2130969454, 2130969456, 2130969457, 2130969460};
    public static final int[] ATTRS_061 = {16843551, 16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559,
        16843560, 16843770, 16843840, 2130968944, 2130969114, 2130969426, 2130969428, 2130969802, 2130969804,
        2130969806};
    /**
     * ATTRS_062 and ATTRS_064 both have 21 entries and agree on the first 16; their last five are
     * 2130969831 to 2130969835 here and 2130969830 to 2130969834 there, so position 16 reads
     * 2130969831 in ATTRS_062 but 2130969830 in ATTRS_064.
     */
    public static final int[] ATTRS_062 = {16843551, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770,
        16843840, 2130968944, 2130969114, 2130969426, 2130969428, 2130969804, 2130969806, 2130969831,
        2130969832, 2130969833, 2130969834, 2130969835};
    public static final int[] ATTRS_063 = {2130968944, 2130968983, 2130969114, 2130969204, 2130969428, 2130969469, 2130969471, 2130969472,
        2130969473, 2130969474, 2130969581, 2130969804};
    public static final int[] ATTRS_064 = {16843551, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770,
        16843840, 2130968944, 2130969114, 2130969426, 2130969428, 2130969804, 2130969806, 2130969830,
        2130969831, 2130969832, 2130969833, 2130969834};
    public static final int[] ATTRS_065 = {2130969114, 2130969428, 2130969429, 2130969430, 2130969444, 2130969446, 2130969447, 2130969808,
        2130969809, 2130969810, 2130969824, 2130969825, 2130969826};
    public static final int[] ATTRS_066 = {16842948, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002, 16843701, 16843702,
        2130968708, 2130968709, 2130968710, 2130968783, 2130968901, 2130968902, 2130969118, 2130969222,
        2130969223, 2130969224, 2130969225, 2130969226, 2130969227, 2130969228, 2130969229, 2130969230,
        2130969231, 2130969232, 2130969233, 2130969234, 2130969235, 2130969236, 2130969237, 2130969238,
        2130969239, 2130969240, 2130969241, 2130969242, 2130969243, 2130969244, 2130969245, 2130969246,
        2130969247, 2130969248, 2130969249, 2130969250, 2130969251, 2130969252, 2130969253, 2130969254,
        2130969255, 2130969257, 2130969258, 2130969259, 2130969260, 2130969261, 2130969262, 2130969263,
        2130969264, 2130969265, 2130969266, 2130969267, 2130969269, 2130969270, 2130969271, 2130969272,
        2130969273, 2130969274, 2130969275, 2130969276, 2130969277, 2130969280, 2130969285, 2130969365,
        2130969369, 2130969375, 2130969379};
    public static final int[] ATTRS_067 = {16842927, 16842948, 16843046, 16843047, 16843048, 2130968972, 2130968977, 2130969370, 2130969562};
    public static final int[] ATTRS_068 = {16842931, 16842996, 16842997, 16843137};
    public static final int[] ATTRS_069 = {2130969161, 2130969165};
    public static final int[] ATTRS_070 = {16843436, 16843437};
    public static final int[] ATTRS_071 = {2130968691, 2130968692, 2130968693, 2130968694};
    public static final int[] ATTRS_072 = {2130969316, 2130969317, 2130969318, 2130969319, 2130969320, 2130969321};
    public static final int[] ATTRS_073 = {16843296, 16843916, 2130969574, 2130969575, 2130969576, 2130969577};
    public static final int[] ATTRS_074 = {16842964, 16843191, 16843192, 16843193, 16843194, 16843237, 2130968698, 2130968699, 2130968930,
        2130969003, 2130969143, 2130969145, 2130969146, 2130969147, 2130969149, 2130969150, 2130969521,
        2130969546, 2130969554, 2130969618, 2130969619, 2130969776};
    public static final int[] ATTRS_075 = {16842766, 2130968788, 2130969543, 2130969580};
    public static final int[] ATTRS_076 = {16843277, 2130968955, 2130968956, 2130968957, 2130968958, 2130969441, 2130969503, 2130969846,
        2130969847, 2130969848};
    public static final int[] ATTRS_077 = {16843191, 16843192, 16843193, 16843194, 2130969176, 2130969188, 2130969189, 2130969196,
        2130969197, 2130969201};
    public static final int[] ATTRS_078 = {16843237, 2130968767, 2130968790, 2130968792, 2130968793, 2130968794, 2130968795, 2130969521,
        2130969546, 2130969554, 2130969609, 2130969618, 2130969619};
    public static final int[] ATTRS_079 = {16843015, 2130968752, 2130968754, 2130968756, 2130968757, 2130968762, 2130968782, 2130968797,
        2130969020, 2130969027, 2130969816};
    public static final int[] ATTRS_080 = {2130969610, 2130969611};
    public static final int[] ATTRS_081 = {2130968973, 2130968975, 2130968976, 2130968978, 2130969212};
    public static final int[] ATTRS_082 = {2130968762, 2130969816};
    public static final int[] ATTRS_083 = {2130969546, 2130969554};
    public static final int[] ATTRS_084 = {2130969742, 2130969743, 2130969744, 2130969795, 2130969796, 2130969797};
    public static final int[] ATTRS_085 = {16843958, 16844159, 2130969290};
    public static final int[] ATTRS_086 = {16842804, 16844159, 2130969290};
    public static final int[] ATTRS_087 = {2130968831, 2130969205};
    public static final int[] ATTRS_088 = {2130969309, 2130969311, 2130969435, 2130969627, 2130969762};
    public static final int[] ATTRS_089 = {16842766, 16842960, 16843156, 16843230, 16843231, 16843232};
    public static final int[] ATTRS_090 = {16842754, 16842766, 16842960, 16843014, 16843156, 16843230, 16843231, 16843233, 16843234,
        16843235, 16843236, 16843237, 16843375, 2130968591, 2130968611, 2130968613, 2130968666, 2130968905,
        2130969149, 2130969150, 2130969443, 2130969560, 2130969784};
    public static final int[] ATTRS_091 = {16842926, 16843052, 16843053, 16843054, 16843055, 16843056, 16843057, 2130969492, 2130969620};
    public static final int[] ATTRS_092 = {2130969380, 2130969381, 2130969382, 2130969383, 2130969384, 2130969385};
    public static final int[] ATTRS_093 = {2130968668, 2130968671, 2130968983, 2130969425, 2130969427, 2130969469, 2130969496, 2130969497,
        2130969498, 2130969804};
    public static final int[] ATTRS_094 = {2130969445, 2130969448};
    public static final int[] ATTRS_095 = {2130968674, 2130968943, 2130969214, 2130969386, 2130969426, 2130969564};
    public static final int[] ATTRS_096 = {2130968959, 2130969215};
    public static final int[] ATTRS_097 = {2130969670, 2130969671, 2130969672};
    public static final int[] ATTRS_098 = {16843093, 16843097, 16843173, 2130969312, 2130969546};
    public static final int[] ATTRS_099 = {2130968698, 2130969003, 2130969174, 2130969175, 2130969180, 2130969181, 2130969185, 2130969186,
        2130969187, 2130969199, 2130969200, 2130969201, 2130969210, 2130969371};
    public static final int[] ATTRS_100 = {2130969121, 2130969183, 2130969373, 2130969454, 2130969460};
    public static final int[] ATTRS_101 = {16842931, 16842964, 16842973, 16843039, 2130968729, 2130968975, 2130968976, 2130968994,
        2130969003, 2130969121, 2130969175, 2130969177, 2130969179, 2130969180, 2130969181, 2130969182,
        2130969187, 2130969188, 2130969189, 2130969190, 2130969191, 2130969192, 2130969193, 2130969194,
        2130969198, 2130969201, 2130969202, 2130969371, 2130969546, 2130969554, 2130969621, 2130969622,
        2130969623, 2130969624, 2130969785};
    public static final int[] ATTRS_102 = {2130968828, 2130969669};
    public static final int[] ATTRS_103 = {2130968679, 2130968980, 2130968981, 2130968982, 2130969289, 2130969361, 2130969368, 2130969431,
        2130969439, 2130969450, 2130969522, 2130969591, 2130969592, 2130969593, 2130969594, 2130969595,
        2130969786, 2130969787, 2130969788};
    public static final int[] ATTRS_104 = {16843126, 16843465, 2130969451};
    public static final int[] ATTRS_105 = {2130969606};
    public static final int[] ATTRS_106 = {16842972, 16843551, 2130969256, 2130969426, 2130969827};
    public static final int[] ATTRS_107 = {2130969344};
    public static final int[] ATTRS_108 = {2130969377, 2130969819};
    public static final int[] ATTRS_109 = {2130969453, 2130969459};
    public static final int[] ATTRS_110 = {16842948, 16842987, 16842993, 2130969058, 2130969059, 2130969060, 2130969061, 2130969062,
        2130969216, 2130969519, 2130969586, 2130969597};
    public static final int[] ATTRS_111 = {2130969169};
    public static final int[] ATTRS_112 = {2130968718};
    public static final int[] ATTRS_113 = {16842804, 16843087, 16843088, 2130968960, 2130968962, 2130969003, 2130969112, 2130969129,
        2130969435, 2130969618, 2130969619, 2130969760};
    public static final int[] ATTRS_114 = {16842804, 16842970, 16843039, 16843087, 16843088, 16843296, 16843364, 2130968669, 2130968670,
        2130968681, 2130968833, 2130968895, 2130968961, 2130969117, 2130969121, 2130969129, 2130969151,
        2130969213, 2130969499, 2130969500, 2130969536, 2130969537, 2130969538, 2130969625, 2130969634,
        2130969815, 2130969828};
    public static final int[] ATTRS_115 = {2130968925, 2130968926, 2130968927, 2130968928, 2130968929, 2130968931, 2130968932, 2130968933,
        2130968934, 2130968935};
    public static final int[] ATTRS_116 = {2130968912, 2130968913, 2130968914, 2130968915, 2130968916, 2130968917, 2130968918, 2130969546,
        2130969554, 2130969618, 2130969619};
    public static final int[] ATTRS_117 = {16843039, 16843040, 16843840, 2130968698, 2130968713, 2130968924, 2130969546, 2130969554};
    public static final int[] ATTRS_118 = {16842766, 16842788, 16843078, 16843486, 16843487, 2130969119, 2130969120, 2130969208, 2130969209,
        2130969378, 2130969740, 2130969741, 2130969745, 2130969746, 2130969747, 2130969751, 2130969752,
        2130969753, 2130969757, 2130969791, 2130969792, 2130969793, 2130969798};
    public static final int[] ATTRS_119 = {2130969583, 2130969584, 2130969585};
    public static final int[] ATTRS_120 = {16843039, 2130968612, 2130968672, 2130968695, 2130968698, 2130968699, 2130969003, 2130969362,
        2130969546, 2130969554};
    public static final int[] ATTRS_121 = {16842930, 16843126, 16843131, 16843362, 2130969487};
    public static final int[] ATTRS_122 = {16842960, 2130968903};
    public static final int[] ATTRS_123 = {16843036, 16843156, 16843157, 16843158, 16843532, 16843533};
    public static final int[] ATTRS_124 = {16843161};
    public static final int[] ATTRS_125 = {2130968963};
    public static final int[] ATTRS_126 = {16843044, 16843045, 16843074, 2130969565, 2130969590, 2130969636, 2130969637, 2130969639,
        2130969748, 2130969749, 2130969750, 2130969790, 2130969800, 2130969801};
    public static final int[] ATTRS_127 = {2130969816};
    public static final int[] ATTRS_128 = {16842754, 16842994, 16843087};
    public static final int[] ATTRS_129 = {2130969640, 2130969641, 2130969642, 2130969643, 2130969644, 2130969645, 2130969646, 2130969647,
        2130969648, 2130969649, 2130969650, 2130969651, 2130969652, 2130969653, 2130969654, 2130969655,
        2130969656, 2130969657, 2130969658, 2130969659, 2130969660, 2130969661, 2130969663, 2130969664,
        2130969666, 2130969667, 2130969668};
    public static final int[] ATTRS_130 = {16842901, 16842902, 16842903, 16842904, 16842906, 16842907, 16843105, 16843106, 16843107,
        16843108, 16843692, 16844165, 2130969100, 2130969109, 2130969673, 2130969728};
    public static final int[] ATTRS_131 = {2130969723};
    /**
     * ATTRS_132 opens with seven values below 17 million, 16842766 to 16843098, at positions 0 to
     * 6, which ATTRS_132_INDEX_0 through ATTRS_132_INDEX_6 select; position 7, holding 2130968734,
     * is the first of the larger values.
     */
    public static final int[] ATTRS_132 = {16842766, 16842906, 16843039, 16843071, 16843088, 16843095, 16843098, 2130968734, 2130968735,
        2130968736, 2130968737, 2130968738, 2130968739, 2130968740, 2130968741, 2130968742, 2130968743,
        2130968744, 2130968936, 2130968937, 2130968938, 2130968939, 2130968940, 2130968941, 2130969009,
        2130969010, 2130969011, 2130969012, 2130969013, 2130969014, 2130969015, 2130969016, 2130969021,
        2130969022, 2130969023, 2130969024, 2130969025, 2130969026, 2130969028, 2130969029, 2130969032,
        2130969123, 2130969124, 2130969125, 2130969126, 2130969134, 2130969135, 2130969136, 2130969137,
        2130969464, 2130969465, 2130969466, 2130969467, 2130969468, 2130969477, 2130969478, 2130969479,
        2130969489, 2130969490, 2130969491, 2130969546, 2130969554, 2130969599, 2130969600, 2130969601,
        2130969602, 2130969603, 2130969604, 2130969605, 2130969631, 2130969632, 2130969633};
    public static final int[] ATTRS_133 = {16842804, 2130969017, 2130969018};
    /**
     * ATTRS_134 has 30 entries and no constants here. It shares the run 2130968906 to 2130968911
     * with ATTRS_001, at positions 5 to 10 here and 3 to 8 there.
     */
    public static final int[] ATTRS_134 = {16842927, 16843072, 2130968753, 2130968841, 2130968842, 2130968906, 2130968907, 2130968908,
        2130968909, 2130968910, 2130968911, 2130969308, 2130969310, 2130969363, 2130969371, 2130969433,
        2130969434, 2130969487, 2130969626, 2130969628, 2130969629, 2130969761, 2130969765, 2130969766,
        2130969767, 2130969768, 2130969769, 2130969770, 2130969772, 2130969773};
    public static final int[] ATTRS_135 = {16842804, 16842904, 16842965, 16842998, 16843071, 16843072, 16843087, 2130968698};
    public static final int[] ATTRS_136 = {16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560,
        16843770, 16843840, 2130969802};
    public static final int[] ATTRS_137 = {16842960, 2130968687, 2130968899, 2130968900, 2130968998, 2130969215, 2130969423, 2130969469,
        2130969598, 2130969803, 2130969805};
    public static final int[] ATTRS_138 = {2130968903, 2130969512, 2130969513, 2130969514, 2130969515};
    public static final int[] ATTRS_139 = {16842752, 16842970, 2130969455, 2130969458, 2130969738};
    /**
     * ATTRS_140 is {16842964, 2130968698, 2130968699}, the same three numbers that ATTRS_074 holds
     * at positions 0, 6 and 7, so ATTRS_074_INDEX_6 and ATTRS_074_INDEX_7 read what positions 1
     * and 2 hold here.
     */
    public static final int[] ATTRS_140 = {16842964, 2130968698, 2130968699};
    public static final int[] ATTRS_141 = {16842948};
    /**
     * ATTRS_142 is {16842960, 16842994, 16842995}. Its first value also opens ATTRS_009, ATTRS_122
     * and ATTRS_137 but sits at position 1 of ATTRS_055, another case where one number occupies
     * different slots.
     */
    public static final int[] ATTRS_142 = {16842960, 16842994, 16842995};
}
