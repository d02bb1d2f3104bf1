package org.cytevio.agenda;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import org.cytevio.agenda.api.ICoreTask;

/**
 * <p>Title: DynamicAgendaAgent</p>
 * <p>Description: Implements the Dynamic Agenda Architecture Pattern in which agents
 * review agendas and execute tasks based on attention/interest and known decay rates of
 * interest over time.</p>
 */

public class DynamicAgendaAgent {
	/**
	 * Task type to that type's queued tasks, kept in ascending interest, so the last element has
	 * the highest interest.
	 */
	private Map<String, SortedList<ICoreTask>> tasks;
	//<conceptId, <List of tasks on this concept>>
	private Map<String, List<ICoreTask>>concepts;
	/**
	 * Task type to tasks handed out by readTask and not yet released by takeTask.
	 */
	private Map<String, List<ICoreTask>>busy;
	private int decayRate = -1;
	/**
	 * Added to a task's interest when the same task object is added again.
	 */
	private int duplicateInterestDelta = 10;
	private long decayDelayMinutes = -1;
	private Timer delayTimer = null;
	private int delayCycles = -1;
	private int delayCycleCounter = 0;

	public DynamicAgendaAgent() {
		tasks = new HashMap<String,SortedList<ICoreTask>>();
		concepts = new HashMap<String, List<ICoreTask>>();
		busy = new HashMap<String, List<ICoreTask>>();
	}

	public void setDecayRate(int newRate) {
		decayRate = newRate;
	}
	
	public int getDecayRate() {
		return decayRate;
	}
	
	/**
	 * Runs decayTasks every <code>minutes</code> minutes on a daemon timer, replacing any timer
	 * already running; below 1 no timer runs.
	 */
	public void setDecayDelayMinutes(long minutes) {
		decayDelayMinutes = minutes;
		if (delayTimer != null) {
			delayTimer.cancel();
			delayTimer = null;
		}
		if (minutes >= 1) {
			long period = minutes * 60 * 1000;
			delayTimer = new Timer(true);
			delayTimer.schedule(new TimerTask() {
				@Override
				public void run() {
					decayTasks();
				}
			}, period, period);
		}
	}
	
	public void setDuplicateTaskInterestDelta(int delta) {
		duplicateInterestDelta = delta;
	}
	
	public int getDuplicateTaskInterestDelta() {
		return duplicateInterestDelta;
	}
	
	/**
	 * Takes the tasks lock because doAddTask does not lock itself; every change to the three maps
	 * happens under that same lock.
	 */
	public void addTask(ICoreTask newTask) {
		synchronized(tasks) {
			doAddTask(newTask, true, false);
		}
	}
	
	
	/**
	 * Read and set open task to <code>BUSY</code>
	 * @param taskType
	 * @return
	 */
	public ICoreTask readTask(String taskType) {
		ICoreTask result = null;
		synchronized(tasks) {
			SortedList<ICoreTask> l = tasks.get(taskType);
			System.out.println("XX "+taskType+" "+l);
			if (l != null && !l.isEmpty()) {
				// Takes the last element, the highest-interest task. With equal interests, which
				// one comes out depends on where SortedList placed them. Returns null when the
				// type is unknown or its queue is empty.
				int last = l.size() -1;
				result = l.remove(last);
				List<ICoreTask> b = busy.get(taskType);
				if (b == null)
					b = new ArrayList<ICoreTask>();
				b.add(result);
				result.setIsBusy(true);
				busy.put(taskType, b);
			}
		}
		return result;
	}
	
	/**
	 * Called when a task, whether managed or unmanaged,
	 * is no longer to be under control of this environment
	 * @param theTask
	 */
	public void takeTask(ICoreTask theTask) {
		// Drops the task from the busy, queued and concept maps, so it is not handed out again and a
		// later addTask of this object is not treated as a duplicate.
		synchronized(tasks) {
			List<ICoreTask> l = busy.get(theTask.getTaskType());
			System.out.println("XX "+theTask.getTaskType()+" "+l);
			if (l != null) {
				l.remove(theTask);
			}
			SortedList<ICoreTask> q = tasks.get(theTask.getTaskType());
			if (q != null)
				q.remove(theTask);
			List<ICoreTask> c = concepts.get(theTask.getFocusConceptId());
			if (c != null)
				c.remove(theTask);
			System.out.println("ABC "+busy+"\n"+tasks+"\n"+concepts);
		}
	}
	
	/**
	 * @param newTask
	 * @param isNew
	 * @param isReturn
	 */
	void doAddTask(ICoreTask newTask, boolean isNew, boolean isReturn) {
		boolean isKnown = false;
		SortedList<ICoreTask> l = tasks.get(newTask.getTaskType());
		if (isNew) {
			//check for dups on this conceptId
			List<ICoreTask> tsks = concepts.get(newTask.getFocusConceptId());
			if (tsks != null) {
				// contains uses equals, so unless the task overrides it, only re-adding the very
				// same object is treated as a duplicate.
				isKnown = tsks.contains(newTask);
				if (isKnown) {
					//find the task & increase its interest level
					ICoreTask known = null;
					Iterator<ICoreTask> itr = tsks.iterator();
					while (itr.hasNext()) {
						known = itr.next();
						if (newTask.compare(newTask,known) == 0)
							break;
					}
					ICoreTask queued = null;
					if (known != null) {
						//go find it in the tasks
						int len = l.size();
						int where = -1;
						for (int i=0;i<len;i++) {
							queued = l.get(i);
							if (known.compare(known, queued) == 0) {
								where = i;
								break;
							}
						}
						if (where > -1) {
							// The task leaves the sorted list before its interest changes, because
							// its position depends on interest and binarySearch needs the list to
							// stay ordered.
							l.remove(queued);
							queued.setInterest(queued.getInterest()+duplicateInterestDelta);
							//re-insert it
							doAddTask(queued, false, true);
						}
					}
				}
			}
		}
		if (!isKnown) {
			if (l == null)
				l = new SortedList<ICoreTask>(new TaskComparitor());
			l.add(newTask);
			tasks.put(newTask.getTaskType(), l);
			if (!isReturn) {
				List<ICoreTask> c = concepts.get(newTask.getFocusConceptId());
				if (c == null) {
					c = new ArrayList<ICoreTask>();
				}
				c.add(newTask);
				concepts.put(newTask.getFocusConceptId(),c);
			}
		}
		System.out.println("AA "+tasks+" "+concepts);
	}
	
	/**
	 * Lowers every queued task by decayRate; a uniform change keeps each list in order. Busy
	 * tasks are not queued and stay as they are. A rate not above 0 means no decay.
	 */
	void decayTasks() {
		synchronized(tasks) {
			if (decayRate > 0) {
				for (SortedList<ICoreTask> l : tasks.values()) {
					for (ICoreTask t : l) {
						t.setInterest(t.getInterest()-decayRate);
					}
				}
			}
		}
	}
	
	/**
	 * Raises every queued task on the concept by the given amount. Each task is removed, updated
	 * and re-added so the order stays correct. Re-adding with isReturn true leaves the concept
	 * list untouched, so iterating it here stays valid.
	 * A busy task is not queued, so it is neither raised nor re-added.
	 */
	public void addInterestToTask(int interest, String onConceptId) {
		synchronized(tasks) {
			List<ICoreTask> tsks = concepts.get(onConceptId);
			SortedList<ICoreTask>other = null;
			if (tsks != null) {
				Iterator<ICoreTask> itr = tsks.iterator();
				while (itr.hasNext()) {
					ICoreTask t = itr.next();
					other = tasks.get(t.getTaskType());
					if (!other.remove(t))
						continue;
					t.setInterest(t.getInterest()+interest);
					this.doAddTask(t, false, true);
				}
			}
		}
	}
	
	/**
	 * <p>Title: TaskComparitor</p>
	 * <p>Description: Used to order insertion into <code>TreeList</code>
	 * @see org.apache.commons.collections4.list.TreeList
	 */
	class TaskComparitor implements Comparator {

		/** Required ordering
		 * <ol>
		 * <li>By interestLevel, greatest to lowest==1 (move right in list)</li>
		 * </ol>
		 */
		@Override
		public int compare(Object o1, Object o2) {
			ICoreTask a = (ICoreTask)o1;
			ICoreTask b = (ICoreTask)o2;
			int ai = a.getInterest();
			int bi = b.getInterest();
			// Ascending by interest; 100 sorts before 200.
			if (ai > bi)
				return 1;
			else if (ai < bi)
				return -1;
			return 0;
		}
		
	}
}
