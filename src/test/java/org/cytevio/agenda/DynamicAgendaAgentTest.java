package org.cytevio.agenda;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.cytevio.agenda.api.ICoreTask;
import org.cytevio.agenda.api.ISimpleStudyTask;
import org.cytevio.agenda.tasks.SimpleStudyTask;
import org.junit.jupiter.api.Test;

class DynamicAgendaAgentTest {
	private static final String STUDY = ISimpleStudyTask.TASK_TYPE;
	private DynamicAgendaAgent agent = new DynamicAgendaAgent();

	private ICoreTask add(String conceptId, int interest) {
		ICoreTask t = new SimpleStudyTask(conceptId);
		t.setInterest(interest);
		agent.addTask(t);
		return t;
	}

	@Test
	void readTaskHandsOutHighestInterestFirst() {
		assertNull(agent.readTask(STUDY));
		ICoreTask low = add("foo", 100);
		ICoreTask high = add("bar", 200);
		ICoreTask t = agent.readTask(STUDY);
		assertSame(high, t);
		assertTrue(t.getIsBusy());
		assertFalse(low.getIsBusy());
		assertSame(low, agent.readTask(STUDY));
		assertNull(agent.readTask(STUDY));
	}
}
