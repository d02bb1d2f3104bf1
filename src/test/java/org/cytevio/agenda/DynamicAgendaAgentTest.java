/*
 * Exercises the agent's queue of study tasks: readTask hands out the highest-interest queued task,
 * marks it busy and does not return it again, while takeTask withdraws a task so reads skip it.
 * Each test queues tasks through add, which sets interest before calling addTask.
 */
package org.cytevio.agenda;

import static org.junit.jupiter.api.Assertions.assertEquals;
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
		// The 300 task is taken right after being queued, so the first read returns the 200 task
		// instead.
		agent.takeTask(add("baz", 300));
		ICoreTask t = agent.readTask(STUDY);
		assertSame(high, t);
		assertTrue(t.getIsBusy());
		assertFalse(low.getIsBusy());
		assertSame(low, agent.readTask(STUDY));
		assertNull(agent.readTask(STUDY));
	}

	@Test
	void addingTheSameTaskAgainRaisesOnlyThatTask() {
		ICoreTask t1 = add("foo", 100);
		ICoreTask t2 = add("foo", 200);
		ICoreTask t3 = add("bar", 50);
		// Re-adding a queued task raises only its own interest, 200 to 210, leaving the other foo
		// task at 100; after takeTask, adding it again keeps 210 and makes it readable once more.
		agent.addTask(t2);
		assertEquals(210, t2.getInterest());
		assertEquals(100, t1.getInterest());
		assertEquals(50, t3.getInterest());
		assertSame(t2, agent.readTask(STUDY));
		agent.takeTask(t2);
		agent.addTask(t2);
		assertEquals(210, t2.getInterest());
		assertSame(t2, agent.readTask(STUDY));
		assertSame(t1, agent.readTask(STUDY));
	}

	@Test
	void addInterestToTaskRaisesOnlyQueuedTasksOnTheConcept() {
		ICoreTask low = add("foo", 100);
		ICoreTask busy = add("foo", 300);
		ICoreTask other = add("bar", 200);
		assertSame(busy, agent.readTask(STUDY));
		// Only the queued foo task gains 150, 100 to 250, which now outranks bar at 200; the busy
		// foo task stays at 300.
		agent.addInterestToTask(150, "foo");
		assertEquals(300, busy.getInterest());
		assertSame(low, agent.readTask(STUDY));
		assertEquals(250, low.getInterest());
		assertSame(other, agent.readTask(STUDY));
		assertNull(agent.readTask(STUDY));
	}

	@Test
	void decayTasksLowersQueuedTasksByTheRate() {
		ICoreTask low = add("foo", 100);
		ICoreTask high = add("bar", 200);
		// The default rate leaves interest unchanged; at rate 5 two decays take 100 to 90, and
		// once high is busy only low keeps decaying.
		agent.decayTasks();
		assertEquals(100, low.getInterest());
		agent.setDecayRate(5);
		agent.decayTasks();
		agent.decayTasks();
		assertEquals(90, low.getInterest());
		assertSame(high, agent.readTask(STUDY));
		assertEquals(190, high.getInterest());
		agent.decayTasks();
		assertEquals(190, high.getInterest());
		assertEquals(85, low.getInterest());
	}
}
