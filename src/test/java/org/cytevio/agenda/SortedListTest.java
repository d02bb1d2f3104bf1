/*
 * Checks that SortedList keeps its elements ascending by the given comparator, duplicates
 * included, whether added singly or through addAll, even when new values fall below every element
 * already held.
 */
package org.cytevio.agenda;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.Arrays;
import java.util.Comparator;

import org.junit.jupiter.api.Test;

class SortedListTest {

	@Test
	void addAndAddAllKeepAscendingOrder() {
		SortedList<Integer> l = new SortedList<Integer>(Comparator.naturalOrder());
		l.add(5);
		l.add(1);
		l.add(3);
		l.add(3);
		assertEquals(Arrays.asList(1, 3, 3, 5), l);
		l.addAll(Arrays.asList(6, 2, 4));
		assertEquals(Arrays.asList(1, 2, 3, 3, 4, 5, 6), l);
		l.addAll(Arrays.asList(9, 0, 7, 8, -1));
		assertEquals(Arrays.asList(-1, 0, 1, 2, 3, 3, 4, 5, 6, 7, 8, 9), l);
	}
}
