/*
 * Checks that a firewall rule for one uid and one interface, set through FlowCtrlManager, reaches
 * the terminal's flow-control service unchanged.
 */
package com.yw.flow;

import static org.junit.Assert.assertEquals;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import terminal.TerminalBoot;

@RunWith(RobolectricTestRunner.class)
public class FlowCtrlManagerTest {

    @Before
    public void setUp() {
        TerminalBoot.start();
    }

    @Test
    public void firewallRuleReachesTheService() {
        FlowCtrlManager.getInstance().setFirewallUidRule(10023, "wlan0", false);
        FlowCtrlManager.getInstance().setFirewallUidRule(10023, "rmnet0", true);

        // The service keys its rules by "uid/interface", so one uid on two interfaces keeps two
        // rules, and the second call does not replace the first.
        assertEquals(false, TerminalBoot.flowCtrl.rules.get("10023/wlan0"));
        assertEquals(true, TerminalBoot.flowCtrl.rules.get("10023/rmnet0"));
    }
}
