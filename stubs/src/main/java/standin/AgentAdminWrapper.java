package standin;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.TreeMap;

/**
 * Stand-in for the server's AgentAdminWrapper service: the agents the System client administers
 * (the real server commands them on other machines; here they are records whose status the calls
 * change), their queued steps, the system values, and the error log that the Job Monitor and the
 * System client read. An agent record is the agent string the System client reads:
 * status;id;type;host;lastStart;lastStop;lastTry;controllerId;firstSleep;nextSleep;missPolls;port;
 * unused;user;workFlag. An error-log record is severity;jobId;stepName;date;time;message.
 */
public class AgentAdminWrapper {
    private static final String GRID = "G_";

    private StandInData data;

    AgentAdminWrapper(StandInData data) {
        this.data = data;
    }

    /** ([] or [jobIds]): "severity;jobId;stepName;date;time;message" of all jobs or of those. */
    public Object[] getErrorLogEntries(Object[] p) {
        if (p.length > 1) {
            return new Object[] { Integer.valueOf(136), "getErrorLogEntries takes one list of job ids at most." };
        }
        List result = new ArrayList();
        for (Iterator it = entries(p, p.length).iterator(); it.hasNext();) {
            result.add(StandInData.join((String[]) it.next(), 0, 6));
        }
        return result.toArray();
    }

    /** The entries of the job ids in the first of the given params, if it is an array. */
    private List entries(Object[] p, int count) {
        Set ids = count > 0 && p[0] instanceof Object[] ? StandInData.strings(p[0]) : null;
        List result = new ArrayList();
        for (Iterator it = data.errorLog.iterator(); it.hasNext();) {
            String[] entry = (String[]) it.next();
            if (ids == null || ids.contains(entry[1])) {
                result.add(entry);
            }
        }
        return result;
    }

    /** ([] or [jobIds]): removes the entries of all jobs or of those. */
    public Object[] delErrorLogEntries(Object[] p) {
        data.errorLog.removeAll(entries(p, p.length));
        return new Object[0];
    }

    /** ([jobIds,] date, time): removes the entries of that date and time. */
    public Object[] delErrorLogEntry(Object[] p) {
        String date = p[p.length - 2].toString();
        String time = p[p.length - 1].toString();
        data.errorLog.removeIf(entry -> ((String[]) entry)[3].equals(date) && ((String[]) entry)[4].equals(time));
        return new Object[0];
    }

    /** The agent strings, none while the agents are stopped. */
    public Object[] getAgents(Object[] p) {
        List result = new ArrayList();
        for (Iterator it = data.agents.iterator(); data.agentsRunning && it.hasNext();) {
            result.add(String.join(";", (String[]) it.next()));
        }
        return result.toArray();
    }

    /** ([id]): [id;type;host;lastStart;lastStop;lastTry;controllerId;firstSleep;nextSleep;missPolls;port]. */
    public Object[] getAgent(Object[] p) {
        String[] agent = StandInData.find(data.agents, 1, p[0].toString());
        if (agent == null) {
            return new Object[] { Integer.valueOf(136), "The agent " + p[0] + " does not exist." };
        }
        return new Object[] { StandInData.join(agent, 1, 12) };
    }

    /** ([id]): the steps of the agent as [jobId, stepName, state, begin, end]. */
    public Object[] getAgentSteps(Object[] p) {
        List result = new ArrayList();
        for (Iterator it = data.steps.iterator(); it.hasNext();) {
            String[] step = (String[]) it.next();
            if (step[10].equals(p[0].toString())) {
                result.add(new Object[] { step[0], step[1], step[3], step[4], step[5] });
            }
        }
        return result.toArray();
    }

    /** ([type]): [type, count] of the queued (startable or runnable) steps; (["all"]): each type. */
    public Object[] getStepQueueSize(Object[] p) {
        TreeMap counts = new TreeMap();
        for (Iterator it = data.agents.iterator(); it.hasNext();) {
            counts.put(((String[]) it.next())[2], Integer.valueOf(0));
        }
        for (Iterator it = data.steps.iterator(); it.hasNext();) {
            String[] step = (String[]) it.next();
            int queued = step[3].equals(JobWrapper.STARTABLE) || step[3].equals(JobWrapper.RUNNABLE) ? 1 : 0;
            Integer count = (Integer) counts.get(step[13]);
            counts.put(step[13], Integer.valueOf((count == null ? 0 : count.intValue()) + queued));
        }
        String type = p[0].toString();
        if (!type.equals("all")) {
            Integer count = (Integer) counts.get(type);
            return new Object[] { type, String.valueOf(count == null ? 0 : count.intValue()) };
        }
        List result = new ArrayList();
        for (Iterator it = counts.keySet().iterator(); it.hasNext();) {
            Object key = it.next();
            result.add(key);
            result.add(counts.get(key).toString());
        }
        return result.toArray();
    }

    /** The records of the agents whose ids are in ([ids]). */
    private List agents(Object[] p) {
        Set ids = StandInData.strings(p[0]);
        List result = new ArrayList();
        for (Iterator it = data.agents.iterator(); it.hasNext();) {
            String[] agent = (String[]) it.next();
            if (ids.contains(agent[1])) {
                result.add(agent);
            }
        }
        return result;
    }

    /** Sets the status, keeping the grid prefix, and the work flag (1 on hold, 0 not). */
    private Object[] setStatus(Object[] p, String status, String workFlag) {
        for (Iterator it = agents(p).iterator(); it.hasNext();) {
            String[] agent = (String[]) it.next();
            agent[0] = (agent[0].startsWith(GRID) ? GRID : "") + status;
            agent[14] = workFlag;
        }
        return new Object[0];
    }

    public Object[] holdAgents(Object[] p) {
        return setStatus(p, "HOLD", "1");
    }

    public Object[] releaseAgents(Object[] p) {
        return setStatus(p, "IDLE", "0");
    }

    /** ([ids]): a new idle agent of the same type for each. */
    public Object[] forkAgents(Object[] p) {
        for (Iterator it = agents(p).iterator(); it.hasNext();) {
            String[] agent = ((String[]) it.next()).clone();
            int max = 0;
            for (Iterator all = data.agents.iterator(); all.hasNext();) {
                max = Math.max(max, Integer.parseInt(((String[]) all.next())[1]));
            }
            agent[0] = "IDLE";
            agent[1] = String.valueOf(max + 1);
            data.agents.add(agent);
        }
        return new Object[0];
    }

    /** ([ids]): the agents end. */
    public Object[] quitAgents(Object[] p) {
        data.agents.removeAll(agents(p));
        return new Object[0];
    }

    /** ([ids]): the agents are removed. */
    public Object[] killAgents(Object[] p) {
        return quitAgents(p);
    }

    public Object[] switchToGrid(Object[] p) {
        for (Iterator it = agents(p).iterator(); it.hasNext();) {
            String[] agent = (String[]) it.next();
            agent[0] = agent[0].startsWith(GRID) ? agent[0] : GRID + agent[0];
        }
        return new Object[0];
    }

    public Object[] switchToClassic(Object[] p) {
        for (Iterator it = agents(p).iterator(); it.hasNext();) {
            String[] agent = (String[]) it.next();
            agent[0] = agent[0].startsWith(GRID) ? agent[0].substring(GRID.length()) : agent[0];
        }
        return new Object[0];
    }

    public Object[] agentsStart(Object[] p) {
        data.agentsRunning = true;
        return new Object[0];
    }

    public Object[] agentsStop(Object[] p) {
        data.agentsRunning = false;
        return new Object[0];
    }

    /** "name;value" of each system value. */
    public Object[] getAllSystemValues(Object[] p) {
        List result = new ArrayList();
        for (Iterator it = data.systemValues.iterator(); it.hasNext();) {
            result.add(String.join(";", (String[]) it.next()));
        }
        return result.toArray();
    }

    /** (name, value): sets or adds the value. */
    public Object[] setSystemValue(Object[] p) {
        String[] value = StandInData.find(data.systemValues, 0, p[0].toString());
        if (value == null) {
            data.systemValues.add(new String[] { p[0].toString(), p[1].toString() });
        } else {
            value[1] = p[1].toString();
        }
        return new Object[0];
    }

    /** (name): removes the value. */
    public Object[] delSystemValue(Object[] p) {
        data.systemValues.remove(StandInData.find(data.systemValues, 0, p[0].toString()));
        return new Object[0];
    }
}
