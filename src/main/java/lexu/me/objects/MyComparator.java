package lexu.me.objects;

import java.util.Comparator;

public class MyComparator implements Comparator<myWord2> {
	@Override
	public int compare(myWord2 first, myWord2 second) {

		int value = 0;

		int sootv1 = first.sootv;
		int sootv2 = second.sootv;

		String data1 = first.MainLowered;
		String data2 = second.MainLowered;

		int p = data1.compareTo(data2);

		// Different words with equal sootv compare as 0. MainLowered must be non-null, or
		// compareTo throws.
		if (sootv1 == sootv2) {
			value = 0;
		}

		if (sootv1 < sootv2) {
			value = 1;
		}

		if (sootv1 > sootv2) {
			value = -1;
		}
		
			// ordered by sootv descending, a word met twice as well, so the order stays
			// transitive; equal sootv compare as 0
			p = value;
		
		
		return p;
	}
}
