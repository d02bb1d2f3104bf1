package org.cytevio.agenda.api;

import java.util.Comparator;

/**
 * <p>Title: ICoreTask</p>
 * <p>Description: Basis interface for common attributes.
 * The methods here support:
 * <ul>
 * <li>prioritize tasks by interest, attention, importance, urgency, preference</li>
 * <li>decay rate of special interest based on <code>interest</code></li>
 * </ul>
 */

public interface ICoreTask extends Comparator {
	public void setIsBusy(boolean value);
	public boolean getIsBusy();
	/**
	 * The type of task as represented by the
	 * static constant value in the formal interface
	 * @param type
	 */
	public void setTaskType(String type);
	
	public String getTaskType();
	/**
	 * A value representing how important this task is.
	 * @param interest
	 */
	public void setInterest(int interest);
	
	/**
	 * Obtain the interest level of this task
	 * @return
	 */
	public int getInterest();
	
	/**
	 * The <code>focusConeptId</code> is the ConClustID
	 * of the <code>Concept</code> or <code>ConceptCluster</code>
	 * which is the subject about which this task is intended to perform work
	 * @param conceptId
	 */
	public void setFocusConceptId(String conceptId);
	/**
	 * Obtain the focus ConClustID of the task
	 * @return
	 */
	public String getFocusConceptId();
}
