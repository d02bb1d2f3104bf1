package org.cytevio.agenda.tasks;

import org.cytevio.agenda.api.ISimpleStudyTask;

/**
 * <p>Title: SimpleStudyTask</p>
 * <p>Description: Implements a basic `study` task</p>
 */

public class SimpleStudyTask implements ISimpleStudyTask {
	private String conceptId;
	private int myInterest = 0;
	private boolean isBusy = false;
	/**
	 * ConClustID of the focus concept
	 * @param focusConceptId
	 */
	public SimpleStudyTask(String focusConceptId) {
		setFocusConceptId(focusConceptId);
	}

	/* (non-Javadoc)
	 * @see org.cytevio.agenda.api.ICoreTask#setTaskType(java.lang.String)
	 */
	@Override
	public void setTaskType(String type) {
		//ignore since this is hard coded
	}

	/* (non-Javadoc)
	 * @see org.cytevio.agenda.api.ICoreTask#getTaskType()
	 */
	@Override
	public String getTaskType() {
		return TASK_TYPE;
	}

	/* (non-Javadoc)
	 * @see org.cytevio.agenda.api.ICoreTask#setInterest(int)
	 */
	@Override
	public void setInterest(int interest) {
		myInterest = interest;
		
	}

	/* (non-Javadoc)
	 * @see org.cytevio.agenda.api.ICoreTask#getInterest()
	 */
	@Override
	public int getInterest() {
		return myInterest;
	}

	/* (non-Javadoc)
	 * @see org.cytevio.agenda.api.ICoreTask#setFocusConceptId(java.lang.String)
	 */
	@Override
	public void setFocusConceptId(String conceptId) {
		this.conceptId = conceptId;
		
	}

	/* (non-Javadoc)
	 * @see org.cytevio.agenda.api.ICoreTask#getFocusConceptId()
	 */
	@Override
	public String getFocusConceptId() {
		return conceptId;
	}

	/** Only used by duplicate task handling
	 * @see java.util.Comparator#compare(java.lang.Object, java.lang.Object)
	 */
	@Override
	public int compare(Object o1, Object o2) {
		return o1.equals(o2) ? 0 : 1;
	}

	@Override
	public void setIsBusy(boolean t) {
		this.isBusy = t;		
	}

	@Override
	public boolean getIsBusy() {
		return isBusy;
	}

}
