/*
 * Declares eight static arrays of Vector4, each entry built from five numeric arguments, and no
 * methods, so whatever indexes these arrays gives their order and entries any meaning. In every
 * entry of every array the fourth argument is 0 and the fifth is 8. The arrays are public and not
 * final, so all users share the same instances, and any of them can reassign a field or overwrite
 * an entry, which every other reader will then see.
 */
package app.race.data;

import app.render.Vector4;

public final class TrackData {

	/**
	 * Holds 50 entries and is the only table written with float literals. Its first argument runs
	 * from 175 to 1855 and its third from 235 to 1773, while every other table keeps both under
	 * 900. The second argument is 0 for nine consecutive entries, from the one starting 945 to the
	 * one starting 1647, and peaks at 14.313721 in the last entry.
	 */
	public static Vector4[] spiralTrack = new Vector4[]{
			new Vector4(183f, 4.3137207f, 1773f, 0f, 8),
			new Vector4(175f, 4.9019775f, 1710f, 0f, 8),
			new Vector4(200f, 5.882324f, 1657f, 0f, 8),
			new Vector4(215f, 3.529419f, 1510f, 0f, 8),
			new Vector4(204f, 3.4313965f, 1468f, 0f, 8),
			new Vector4(222f, 5.0980225f, 1438f, 0f, 8),
			new Vector4(265f, 6.862793f, 1418f, 0f, 8),
			new Vector4(356f, 9.607788f, 1251f, 0f, 8),
			new Vector4(342f, 8.921509f, 1158f, 0f, 8),
			new Vector4(598f, 8.235352f, 1169f, 0f, 8),
			new Vector4(661f, 6.274536f, 1203f, 0f, 8),
			new Vector4(813f, 1.3725586f, 1252f, 0f, 8),
			new Vector4(945f, 0, 1373f, 0f, 8),
			new Vector4(1087f, 0, 1518f, 0f, 8),
			new Vector4(1035f, 0, 1583f, 0f, 8),
			new Vector4(1074f, 0, 1685f, 0f, 8),
			new Vector4(1176f, 0, 1614f, 0f, 8),
			new Vector4(1415f, 0, 1491f, 0f, 8),
			new Vector4(1570f, 0, 1564f, 0f, 8),
			new Vector4(1593f, 0, 1440f, 0f, 8),
			new Vector4(1647f, 0, 1067f, 0f, 8),
			new Vector4(1663f, 0.8823242f, 973f, 0f, 8),
			new Vector4(1712f, 2.8431396f, 926f, 0f, 8),
			new Vector4(1722f, 4.3137207f, 880f, 0f, 8),
			new Vector4(1717f, 5.4902344f, 834f, 0f, 8),
			new Vector4(1732f, 6.666626f, 803f, 0f, 8),
			new Vector4(1820f, 6.5686035f, 751f, 0f, 8),
			new Vector4(1852f, 6.9608154f, 695f, 0f, 8),
			new Vector4(1855f, 7.5490723f, 644f, 0f, 8),
			new Vector4(1696f, 5.9803467f, 430f, 0f, 8),
			new Vector4(1623f, 7.5490723f, 397f, 0f, 8),
			new Vector4(1542f, 9.117676f, 341f, 0f, 8),
			new Vector4(1477f, 7.6470947f, 235f, 0f, 8),
			new Vector4(1347f, 8.4313965f, 271f, 0f, 8),
			new Vector4(1331f, 9.117676f, 309f, 0f, 8),
			new Vector4(1240f, 6.1765137f, 337f, 0f, 8),
			new Vector4(1129f, 3.7254639f, 362f, 0f, 8),
			new Vector4(1137f, 3.0391846f, 333f, 0f, 8),
			new Vector4(1176f, 5.0980225f, 426f, 0f, 8),
			new Vector4(1266f, 8.529419f, 455f, 0f, 8),
			new Vector4(1366f, 10.294067f, 449f, 0f, 8),
			new Vector4(1411f, 9.803955f, 472f, 0f, 8),
			new Vector4(1415f, 9.019653f, 530f, 0f, 8),
			new Vector4(1377f, 9.705933f, 560f, 0f, 8),
			new Vector4(1334f, 10.196045f, 570f, 0f, 8),
			new Vector4(1221f, 8.137207f, 544f, 0f, 8),
			new Vector4(1137f, 6.470581f, 498f, 0f, 8),
			new Vector4(952f, 11.470581f, 533f, 0f, 8),
			new Vector4(849f, 12.549072f, 415f, 0f, 8),
			new Vector4(776f, 14.313721f, 393f, 0f, 8),
	};

	/**
	 * Holds 49 entries and has the widest second-argument spread of all the tables, from 13.835327
	 * to 92.23535. The first argument stays between 185 and 879 and the third between 467 and 798.
	 */
	public static Vector4[] loopTrack = new Vector4[]{
			new Vector4(287.0, 13.835327, 798.0, 0.0, 8),
			new Vector4(243.0, 18.447021, 768.0, 0.0, 8),
			new Vector4(224.0, 21.521606, 750.0, 0.0, 8),
			new Vector4(206.0, 27.286255, 722.0, 0.0, 8),
			new Vector4(197.0, 36.12549, 681.0, 0.0, 8),
			new Vector4(202.0, 41.121582, 652.0, 0.0, 8),
			new Vector4(223.0, 47.654907, 651.0, 0.0, 8),
			new Vector4(268.0, 33.81958, 706.0, 0.0, 8),
			new Vector4(283.0, 34.972534, 706.0, 0.0, 8),
			new Vector4(283.0, 43.42749, 681.0, 0.0, 8),
			new Vector4(191.0, 35.35681, 532.0, 0.0, 8),
			new Vector4(185.0, 37.278442, 475.0, 0.0, 8),
			new Vector4(234.0, 62.25879, 467.0, 0.0, 8),
			new Vector4(233.0, 52.651, 523.0, 0.0, 8),
			new Vector4(341.0, 39.968628, 690.0, 0.0, 8),
			new Vector4(354.0, 40.352905, 689.0, 0.0, 8),
			new Vector4(357.0, 60.33728, 636.0, 0.0, 8),
			new Vector4(337.0, 85.701904, 582.0, 0.0, 8),
			new Vector4(366.0, 92.23535, 558.0, 0.0, 8),
			new Vector4(390.0, 76.47839, 601.0, 0.0, 8),
			new Vector4(424.0, 34.588257, 714.0, 0.0, 8),
			new Vector4(465.0, 23.827393, 760.0, 0.0, 8),
			new Vector4(555.0, 26.5177, 783.0, 0.0, 8),
			new Vector4(572.0, 33.051025, 764.0, 0.0, 8),
			new Vector4(572.0, 39.19995, 746.0, 0.0, 8),
			new Vector4(561.0, 41.121582, 739.0, 0.0, 8),
			new Vector4(482.0, 37.278442, 714.0, 0.0, 8),
			new Vector4(474.0, 42.658813, 693.0, 0.0, 8),
			new Vector4(474.0, 42.658813, 693.0, 0.0, 8),
			new Vector4(484.0, 47.654907, 682.0, 0.0, 8),
			new Vector4(530.0, 55.725464, 683.0, 0.0, 8),
			new Vector4(604.0, 47.654907, 719.0, 0.0, 8),
			new Vector4(638.0, 28.054932, 780.0, 0.0, 8),
			new Vector4(735.0, 24.59607, 797.0, 0.0, 8),
			new Vector4(774.0, 27.286255, 771.0, 0.0, 8),
			new Vector4(823.0, 21.521606, 751.0, 0.0, 8),
			new Vector4(864.0, 20.75293, 615.0, 0.0, 8),
			new Vector4(878.0, 19.984375, 592.0, 0.0, 8),
			new Vector4(879.0, 23.443115, 496.0, 0.0, 8),
			new Vector4(849.0, 29.592163, 469.0, 0.0, 8),
			new Vector4(804.0, 36.894165, 591.0, 0.0, 8),
			new Vector4(765.0, 37.278442, 711.0, 0.0, 8),
			new Vector4(732.0, 46.117676, 713.0, 0.0, 8),
			new Vector4(712.0, 59.95288, 674.0, 0.0, 8),
			new Vector4(712.0, 65.71765, 644.0, 0.0, 8),
			new Vector4(763.0, 51.11377, 592.0, 0.0, 8),
			new Vector4(760.0, 56.49414, 562.0, 0.0, 8),
			new Vector4(727.0, 68.792114, 525.0, 0.0, 8),
			new Vector4(743.0, 59.568604, 501.0, 0.0, 8),
	};

	/**
	 * Holds 9 entries, with the first argument from 80 to 445, the second from 1.9608154 to 25.0
	 * and the third from 91 to 465. The last three entries have a second argument near 25, while
	 * the first six stay below 7.
	 */
	public static Vector4[] chicaneTrack = new Vector4[]{
			new Vector4(445.0, 1.9608154, 300.0, 0.0, 8),
			new Vector4(436.0, 3.0391846, 91.0, 0.0, 8),
			new Vector4(80.0, 3.2353516, 131.0, 0.0, 8),
			new Vector4(157.0, 4.803955, 225.0, 0.0, 8),
			new Vector4(214.0, 6.5686035, 295.0, 0.0, 8),
			new Vector4(94.0, 2.058838, 465.0, 0.0, 8),
			new Vector4(412.0, 25.0, 444.0, 0.0, 8),
			new Vector4(320.0, 24.411743, 254.0, 0.0, 8),
			new Vector4(145.0, 24.901978, 154.0, 0.0, 8),
	};

	/**
	 * Holds 9 entries, and the second argument stays in a narrow band from 10.882324 to 14.705933.
	 * The first argument runs from 21 to 285 and the third from 75 to 485.
	 */
	public static Vector4[] hairpinTrack = new Vector4[]{
			new Vector4(45.0, 11.078491, 485.0, 0.0, 8),
			new Vector4(31.0, 13.529419, 455.0, 0.0, 8),
			new Vector4(131.0, 11.862793, 446.0, 0.0, 8),
			new Vector4(243.0, 13.529419, 399.0, 0.0, 8),
			new Vector4(223.0, 13.333374, 325.0, 0.0, 8),
			new Vector4(21.0, 13.039185, 191.0, 0.0, 8),
			new Vector4(176.0, 14.705933, 120.0, 0.0, 8),
			new Vector4(285.0, 10.882324, 75.0, 0.0, 8),
			new Vector4(220.0, 13.137207, 166.0, 0.0, 8),
	};

	/**
	 * Holds 11 entries, the most of the six shorter tables, with the first argument from 43 to
	 * 453, the second from 11.960815 to 19.019653 and the third from 33 to 495.
	 */
	public static Vector4[] straightTrack = new Vector4[]{
			new Vector4(421.0, 16.372559, 495.0, 0.0, 8),
			new Vector4(390.0, 16.372559, 416.0, 0.0, 8),
			new Vector4(441.0, 14.705933, 350.0, 0.0, 8),
			new Vector4(441.0, 14.705933, 350.0, 0.0, 8),
			new Vector4(453.0, 11.960815, 287.0, 0.0, 8),
			new Vector4(336.0, 16.666626, 246.0, 0.0, 8),
			new Vector4(220.0, 19.019653, 340.0, 0.0, 8),
			new Vector4(43.0, 16.274536, 418.0, 0.0, 8),
			new Vector4(136.0, 15.784302, 158.0, 0.0, 8),
			new Vector4(244.0, 12.745117, 103.0, 0.0, 8),
			new Vector4(388.0, 14.215698, 33.0, 0.0, 8),
	};

	/**
	 * Holds 8 entries, with the first argument from 140 to 364, the second from 2.5490723 to
	 * 11.470581 and the third from 100 to 491.
	 */
	public static Vector4[] sweeperTrack = new Vector4[]{
			new Vector4(168.0, 5.882324, 491.0, 0.0, 8),
			new Vector4(140.0, 2.5490723, 417.0, 0.0, 8),
			new Vector4(172.0, 7.745117, 317.0, 0.0, 8),
			new Vector4(177.0, 6.5686035, 203.0, 0.0, 8),
			new Vector4(364.0, 5.4902344, 100.0, 0.0, 8),
			new Vector4(348.0, 3.333374, 346.0, 0.0, 8),
			new Vector4(283.0, 5.588257, 426.0, 0.0, 8),
			new Vector4(255.0, 11.470581, 390.0, 0.0, 8),
	};

	/**
	 * Holds 8 entries, with the first argument from 36 to 472, the second from 9.509766 to
	 * 16.764648 and the third from 59 to 444.
	 */
	public static Vector4[] cornerTrack = new Vector4[]{
			new Vector4(37.0, 9.509766, 444.0, 0.0, 8),
			new Vector4(36.0, 9.607788, 336.0, 0.0, 8),
			new Vector4(340.0, 15.294067, 392.0, 0.0, 8),
			new Vector4(197.0, 16.764648, 220.0, 0.0, 8),
			new Vector4(237.0, 15.098022, 59.0, 0.0, 8),
			new Vector4(472.0, 13.333374, 251.0, 0.0, 8),
			new Vector4(441.0, 14.411743, 438.0, 0.0, 8),
			new Vector4(441.0, 14.411743, 438.0, 0.0, 8),
	};

	/**
	 * Holds 8 entries, with the first argument from 71 to 460, the second from 4.411743 to
	 * 9.411743 and the third from 46 to 488. Two entries share the second value 5.0.
	 */
	public static Vector4[] ovalTrack = new Vector4[]{
			new Vector4(246.0, 5.0, 454.0, 0.0, 8),
			new Vector4(71.0, 7.1568604, 416.0, 0.0, 8),
			new Vector4(94.0, 5.6862793, 312.0, 0.0, 8),
			new Vector4(115.0, 4.411743, 169.0, 0.0, 8),
			new Vector4(75.0, 5.588257, 46.0, 0.0, 8),
			new Vector4(422.0, 5.0, 81.0, 0.0, 8),
			new Vector4(460.0, 9.411743, 165.0, 0.0, 8),
			new Vector4(430.0, 5.392212, 488.0, 0.0, 8),
	};

}
