/*
 * Robolectric tests that build n containers from e registrations. They check lookups by class, set
 * members, start-up order, dependency checks and an analytics connector whose behaviour is read
 * from its log output. Every container comes from the container() helper, which always adds two
 * Runnable set members that write "first" and "second" into the shared made list. Tests then
 * compare made against the sequence they expect.
 */
package com.google.firebase.components;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import android.os.Bundle;

import com.google.firebase.FirebaseApp;
import com.google.firebase.a.c_2;
import com.google.firebase.a.d;
import com.google.firebase.analytics.a.b_2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

@RunWith(RobolectricTestRunner.class)
public class FirebasePiecesTest {
    /**
     * Records each side effect in the order it happens. JUnit builds a new test instance for each
     * method, so every test starts with an empty list.
     */
    private final List<String> made = new ArrayList<>();

    private n container(e<?>... components) {
        // Two members of the Runnable set, registered through e.c. The list is wrapped in a lambda
        // and passed as the second constructor argument, next to whatever components the test
        // adds.
        List<e<?>> members = Arrays.asList(e.c(Runnable.class, c -> () -> made.add("first")), e.c(Runnable.class, c -> () -> made.add("second")));
        // Runnable::run runs each task handed to it directly on the calling thread, so effects can
        // be checked right after the call that triggers them.
        return new n(Runnable::run, Collections.singletonList(() -> members), components);
    }

    @Test
    public void findsValuesByClassAndTheMembersOfASet() {
        // The String factory declares q(Integer.class, true) and reads the value through c.b, so
        // the registered 7 becomes "level 7".
        n container = container(e.a(7, Integer.class), e.b(String.class, c -> "level " + c.b(Integer.class).get(), new q(Integer.class, true)));
        assertEquals("level 7", container.b(String.class).get());
        // A type that was never registered is expected to give null rather than throw.
        assertNull(container.b(Long.class));
        Set<Runnable> set = container.c(Runnable.class).get();
        set.forEach(Runnable::run);
        // Sorted so the check doesn't depend on the order in which the set iterates its members.
        assertEquals(Arrays.asList("first", "second"), made.stream().sorted().collect(Collectors.toList()));
        // A set type with no members is expected to give an empty set, not null.
        assertEquals(Collections.emptySet(), container.c(Long.class).get());
    }

    @Test
    public void eagerComponentsAreMadeAndWaitingEventsDeliveredOnStart() {
        n container = container(e.b(Integer.class, c -> made.add("always") ? 1 : 0).d(false),
                e.b(String.class, c -> made.add("default app") + "").d(true));
        container.b(d.class).get().a(Long.class, Runnable::run, event -> made.add("event " + event.a()));
        container.b(c_2.class).get().a(new com.google.firebase.a.a<>(Long.class, 5L));
        // Before the container's a call nothing has been made, and the published Long event of 5
        // is still waiting.
        assertEquals(Collections.emptyList(), made);
        container.a(false);
        // a(false) is expected to build the component marked d(false) and deliver the waiting
        // event, but not to build the one marked d(true).
        assertEquals(Arrays.asList("always", "event 5"), made);
        container.a(true);
        // Only a(true) adds "default app", and it comes after the earlier entries.
        assertEquals(Arrays.asList("always", "event 5", "default app"), made);
    }

    @Test
    public void refusesUnsatisfiedRequiredDependenciesAndCycles() {
        // A required Integer dependency with no Integer registered is expected to throw w while
        // the container is built.
        assertThrows(w.class, () -> container(e.b(String.class, c -> "", new q(Integer.class, true))));
        // With the flag false the dependency may be absent, and the factory's null comes back from
        // get().
        assertNull(container(e.b(String.class, c -> null, new q(Integer.class, false))).b(String.class).get());
        // String needs Integer and Integer needs String, a cycle that is expected to fail with
        // IllegalArgumentException.
        assertThrows(IllegalArgumentException.class, () -> container(e.b(String.class, c -> "", new q(Integer.class, true)),
                e.b(Integer.class, c -> 1, new q(String.class, true))));
    }

    @Test
    public void analyticsConnectorIsOneInstanceThatChecksAndFollowsDataCollection() {
        n bus = container();
        com.google.firebase.analytics.a.a_2 connector = b_2.a(new FirebaseApp(true, true), RuntimeEnvironment.getApplication(), bus.b(d.class).get());
        // A second call with different FirebaseApp flags returns the same connector, so the first
        // app's settings stay in force.
        assertSame(connector, b_2.a(new FirebaseApp(false, false), RuntimeEnvironment.getApplication(), bus.b(d.class).get()));
        Bundle level = new Bundle();
        level.putInt("level", 90);
        connector.a("app", "charge_done", level);
        connector.a("web", "charge_done", level);
        connector.a("app", "9_charge", level);
        Bundle own = new Bundle();
        own.putString("_o", "app");
        connector.a("app", "charge_done", own);
        connector.a("app", "charger", (Object) "usb");
        connector.a("app", "charger_type_that_is_too_long", (Object) "usb");
        bus.a(false);
        bus.b(c_2.class).get().a(new com.google.firebase.a.a<>(com.google.firebase.a_2.class, new com.google.firebase.a_2(false)));

        // Only the first event and the first property reach the log. The test expects the
        // connector to drop the "web" origin, the name that starts with a digit, the bundle
        // carrying "_o" and the overlong property name, and the final event to log "collection
        // off".
        assertEquals(Arrays.asList("start Bundle[{dataCollectionDefaultEnabled=true}]", "event app charge_done Bundle[{level=90}]",
                "property app charger=usb", "collection off"),
                ShadowLog.getLogsForTag("AppMeasurement").stream().map(log -> log.msg).collect(Collectors.toList()));
    }
}
