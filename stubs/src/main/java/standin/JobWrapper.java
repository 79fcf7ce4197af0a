package standin;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

/**
 * Stand-in for the server's JobWrapper service, which the Job Monitor calls. A job record is the
 * job row the monitor reads, with the job type at index 0:
 * jobType;name;id;state;prio;title;ctime;begin;end;estimatedEnd;userId;effectivePrio;
 * scheduledStart;batchStart;batchStop;latestEnd;progress.
 */
public class JobWrapper {
    static final String STARTABLE = "2";
    static final String RUNNABLE = "3";
    static final String CANCELED = "6";

    private StandInData data;

    JobWrapper(StandInData data) {
        this.data = data;
    }

    /**
     * The jobs of the range ("0","0" all; "-1",N the newest N; a,b from a to b) and of the job
     * type ("" any) whose state is in states (null any), ordered by id.
     */
    private List select(String minId, String maxId, String jobType, Set states) {
        List result = new ArrayList();
        int min = Integer.parseInt(minId);
        int max = Integer.parseInt(maxId);
        for (Iterator it = data.jobs.iterator(); it.hasNext();) {
            String[] job = (String[]) it.next();
            int id = Integer.parseInt(job[2]);
            if ((min > 0 || max > 0) && min != -1 && (id < min || id > max)) {
                continue;
            }
            if ((jobType.length() == 0 || job[0].equals(jobType)) && (states == null || states.contains(job[3]))) {
                result.add(job.clone());
            }
        }
        result.sort((a, b) -> Integer.parseInt(((String[]) a)[2]) - Integer.parseInt(((String[]) b)[2]));
        if (min == -1 && result.size() > max) {
            result = new ArrayList(result.subList(result.size() - max, result.size()));
        }
        return result;
    }

    /** (minId, maxId, jobType, orgUnit, workGroup): the job rows, then [maxAvailableId, minAvailableId]. */
    public Object[] getJobs(Object[] p) {
        List rows = select(p[0].toString(), p[1].toString(), p[2].toString(), null);
        int max = 0;
        int min = 0;
        for (Iterator it = data.jobs.iterator(); it.hasNext();) {
            int id = Integer.parseInt(((String[]) it.next())[2]);
            max = Math.max(max, id);
            min = min == 0 ? id : Math.min(min, id);
        }
        rows.add(new Object[] { String.valueOf(max), String.valueOf(min) });
        return rows.toArray();
    }

    /** (minId, maxId, states, jobType, orgUnit, workGroup): the job rows of those states. */
    public Object[] getJobsbyState(Object[] p) {
        return select(p[0].toString(), p[1].toString(), p[3].toString(), StandInData.strings(p[2])).toArray();
    }

    private Object[] change(Object ids, Set fromStates, String toState) {
        for (Iterator it = StandInData.strings(ids).iterator(); it.hasNext();) {
            String[] job = StandInData.find(data.jobs, 2, (String) it.next());
            if (job != null && (fromStates == null || fromStates.contains(job[3]))) {
                job[3] = toState;
            }
        }
        return new Object[0];
    }

    /** ([ids]): a STARTABLE or CANCELED job becomes RUNNABLE. */
    public Object[] startJob(Object[] p) {
        return change(p[0], Set.of(STARTABLE, CANCELED), RUNNABLE);
    }

    /** ([ids]): a job not yet finished becomes CANCELED. */
    public Object[] cancelJob(Object[] p) {
        return change(p[0], Set.of(STARTABLE, RUNNABLE, "4", "5", "8", "9"), CANCELED);
    }

    /** ([ids]): a finished or canceled job becomes RUNNABLE again. */
    public Object[] restartJob(Object[] p) {
        return change(p[0], Set.of(CANCELED, "10", "11", "12", "13", "14", "20"), RUNNABLE);
    }

    /** ([ids]): removes the jobs and their steps. */
    public Object[] deleteJob(Object[] p) {
        Set ids = StandInData.strings(p[0]);
        data.jobs.removeIf(job -> ids.contains(((String[]) job)[2]));
        data.steps.removeIf(step -> ids.contains(((String[]) step)[0]));
        return new Object[0];
    }

    private Object[] set(String ids, int field, String value) {
        String[] list = ids.split(",");
        for (int i = 0; i < list.length; i++) {
            String[] job = StandInData.find(data.jobs, 2, list[i].trim());
            if (job != null) {
                job[field] = value;
            }
        }
        return new Object[0];
    }

    /** ("id1, id2", prio) */
    public Object[] setPrio(Object[] p) {
        return set(p[0].toString(), 4, p[1].toString());
    }

    /** ("id1, id2", "yyyy-MM-dd kk:mm:ss") */
    public Object[] setLatestEnd(Object[] p) {
        return set(p[0].toString(), 15, p[1].toString() + ".000000");
    }

    /** ([ids]): one @Begin/@End text a job, with its steps. */
    public Object[] getDetails(Object[] p) {
        String[] labels = { "Job type", "Name", "Job ID", "State", "Priority", "Title", "Created", "Begin", "End",
                "Estimated end", "User", "Effective priority", "Scheduled start", "Batch start", "Batch stop",
                "Latest end", "Progress" };
        List result = new ArrayList();
        for (Iterator it = StandInData.strings(p[0]).iterator(); it.hasNext();) {
            String[] job = StandInData.find(data.jobs, 2, (String) it.next());
            if (job == null) {
                continue;
            }
            StringBuffer text = new StringBuffer("@BeginJob " + job[2] + "\n");
            for (int i = 0; i < labels.length; i++) {
                text.append(labels[i]).append(": ").append(job[i]).append("\n");
            }
            text.append("@BeginSteps\n");
            for (Iterator steps = data.steps.iterator(); steps.hasNext();) {
                String[] step = (String[]) steps.next();
                if (step[0].equals(job[2])) {
                    text.append(StepWrapper.details(step)).append("\n");
                }
            }
            result.add(text.append("@End\n@End").toString());
        }
        return result.toArray();
    }
}
