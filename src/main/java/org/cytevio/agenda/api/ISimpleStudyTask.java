package org.cytevio.agenda.api;

/**
 * <p>Title: ISimpleStudyTask</p>
 * <p>Description: Basic task requires simple study work in support of a focus concept</p>
 */

public interface ISimpleStudyTask extends ICoreTask {
	public static final String TASK_TYPE = "Study";

}
