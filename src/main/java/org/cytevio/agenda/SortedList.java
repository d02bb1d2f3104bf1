package org.cytevio.agenda;

import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;

import org.apache.commons.collections4.list.TreeList;

/**
 * <p>Title: SortedList</p>
 * <p>Description: Uses TreeList which is faster. It is
 * meant to maintain itself in sorted ascending order using
 * a comparator on initialization.
 * @param <T>
 */

public class SortedList<T> extends TreeList<T> {
	private Comparator<? super T> comparator = null;
	
	/**
	 * Construct a sorted list using the comparator
	 * @param comparator
	 */
    public SortedList(Comparator<? super T> comparator) {
        this.comparator = comparator;
    }
    
    @Override
    public boolean add(T element) {
        // A hit returns the index of an equal element and inserts before it. A miss returns
        // -(insertionPoint)-1; for [100, 300], adding 200 gives -2, so it goes at index 1.
        int insertionPoint = Collections.binarySearch(this, element, comparator);
        super.add((insertionPoint > -1) ? insertionPoint : (-insertionPoint) - 1, element);
        return true;
    }
    
    @Override
    public boolean addAll(Collection<? extends T> elements) {
        return addAll(size(), elements);
    }
    
    @Override
    public boolean addAll(int where, Collection<? extends T> elements) {
        // The index argument is ignored. More than four items are appended and then sorted once;
        // fewer are inserted one at a time.
        boolean result = false;
        if (elements.size() > 4) {
            result = super.addAll(elements);
            Collections.sort(this, this.comparator);
        } else {
            for (T element : elements) {
                result |= add(element);
            }
        }
        return result;
    }

}
