/*
 * Checks that newAgent registers an agent under a name, replacing any earlier agent with that
 * name, and that getAgenda returns null both for removed names and for names never registered.
 */
package org.cytevio.agenda;

import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;

import org.junit.jupiter.api.Test;

class DynamicAgendaEnvironmentTest {

	@Test
	void keepsAgentsByName() {
		DynamicAgendaEnvironment env = new DynamicAgendaEnvironment();
		DynamicAgendaAgent first = env.newAgent("a");
		assertSame(first, env.getAgenda("a"));
		DynamicAgendaAgent second = env.newAgent("a");
		assertNotSame(first, second);
		assertSame(second, env.getAgenda("a"));
		env.removeAgenda("a");
		assertNull(env.getAgenda("a"));
		assertNull(env.getAgenda("unknown"));
	}
}
