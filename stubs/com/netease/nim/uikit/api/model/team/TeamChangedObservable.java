// Stand-in for the NetEase NIM UIKit TeamChangedObservable (com.netease.nim.uikit, a source module not in this tree and not
// served by any registry): only the members this app calls, working on the in-memory IM stand-in.
package com.netease.nim.uikit.api.model.team;

import java.util.ArrayList;
import java.util.List;

public class TeamChangedObservable {
    private final List<TeamDataChangedObserver> teamObservers = new ArrayList<>();
    private final List<TeamMemberDataChangedObserver> memberObservers = new ArrayList<>();

    public synchronized void registerTeamDataChangedObserver(TeamDataChangedObserver observer, boolean register) {
        teamObservers.remove(observer);
        if (register && observer != null) {
            teamObservers.add(observer);
        }
    }

    public synchronized void registerTeamMemberDataChangedObserver(TeamMemberDataChangedObserver observer, boolean register) {
        memberObservers.remove(observer);
        if (register && observer != null) {
            memberObservers.add(observer);
        }
    }
}
