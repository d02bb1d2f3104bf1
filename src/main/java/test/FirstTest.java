package test;

import org.cytevio.agenda.DynamicAgendaAgent;
import org.cytevio.agenda.api.ISimpleStudyTask;
import org.cytevio.agenda.tasks.SimpleStudyTask;

/**
 * <p>Title: FirstTest</p>
 * <p>Description: This won't likely be found in an official JUNIT test case
 * because there is too much hand-holding required. Study the code.</p>
 */

public class FirstTest {
	private DynamicAgendaAgent agenda;
	private final String FOO = "foo",
						BAR = "bar",
						BAZ = "baz";

	
	public FirstTest() {
		agenda = new DynamicAgendaAgent();
		// Three separate objects on one concept, so none is merged as a duplicate. Reads return
		// interest 300, then 200, then 100.
		ISimpleStudyTask t1 = new SimpleStudyTask(FOO);
		t1.setInterest(100);
		agenda.addTask(t1);
		ISimpleStudyTask t2 = new SimpleStudyTask(FOO);
		t2.setInterest(200);
		agenda.addTask(t2);
		ISimpleStudyTask t3 = new SimpleStudyTask(FOO);
		t3.setInterest(300);
		agenda.addTask(t3);
		ISimpleStudyTask tx = (ISimpleStudyTask)agenda.readTask(ISimpleStudyTask.TASK_TYPE);
		System.out.println(tx.getFocusConceptId()+" "+tx.getInterest());
		// Releases each task before the next read, clearing it from the busy and concept maps.
		agenda.takeTask(tx);
		tx = (ISimpleStudyTask)agenda.readTask(ISimpleStudyTask.TASK_TYPE);
		System.out.println(tx.getFocusConceptId()+" "+tx.getInterest());
		agenda.takeTask(tx);
		tx = (ISimpleStudyTask)agenda.readTask(ISimpleStudyTask.TASK_TYPE);
		System.out.println(tx.getFocusConceptId()+" "+tx.getInterest());
		agenda.takeTask(tx);
	}

}
