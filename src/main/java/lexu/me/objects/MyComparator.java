package lexu.me.objects;

import java.util.Comparator;

public class MyComparator implements Comparator<myWord2> {
	@Override
	public int compare(myWord2 first, myWord2 second) {

		int value = 0;

		int sootv1 = first.sootv;
		int sootv2 = second.sootv;

		// ordered by sootv descending, a word met twice as well, so the order stays transitive;
		// different words with equal sootv compare as 0
		if (sootv1 == sootv2) {
			value = 0;
		}

		if (sootv1 < sootv2) {
			value = 1;
		}

		if (sootv1 > sootv2) {
			value = -1;
		}

		return value;
	}
}
