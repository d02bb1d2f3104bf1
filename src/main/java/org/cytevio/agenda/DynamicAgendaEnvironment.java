/*
 * Keeps named DynamicAgendaAgent instances in one map, locking that map around each create, lookup
 * and removal so threads can share the registry.
 */
package org.cytevio.agenda;

import java.util.HashMap;
import java.util.Map;

/**
 * <p>Title: DynamicAgendaEnvironment</p>
 * <p>Description: Fascilitates creation and access
 * to many unique <code>DynamicAgendaAgent</code> objects
 */

public class DynamicAgendaEnvironment {
	private Map<String, DynamicAgendaAgent> agendas;

	public DynamicAgendaEnvironment() {
		agendas = new HashMap<String,DynamicAgendaAgent>();
	}

	/**
	 * Reusing a name overwrites the entry, so the earlier agent is no longer reachable here.
	 */
	public DynamicAgendaAgent newAgent(String name) {
		DynamicAgendaAgent result = new DynamicAgendaAgent();
		synchronized(agendas) {
			agendas.put(name, result);
		}
		return result;
	}
	
	/**
	 * Returns null when no agent is registered under that name.
	 */
	public DynamicAgendaAgent getAgenda(String name) {
		DynamicAgendaAgent result = null;
		synchronized(agendas) {
			result = agendas.get(name);
		}
		return result;
	}
	
	public void removeAgenda(String name) {
		synchronized(agendas) {
			agendas.remove(name);
		}
	}
}
