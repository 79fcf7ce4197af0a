package standin;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

/**
 * Stand-in for the server's StepWrapper service, which the Job Monitor calls. A step record is
 * jobId;name;function;state;begin;end;duration;title;source;target;agentId;agentServer;progress;
 * agentType.
 */
public class StepWrapper {
    private static final String[] LABELS = { "Job ID", "Step", "Function", "State", "Begin", "End", "Duration",
            "Title", "Source", "Target", "Agent ID", "Agent server", "Progress", "Agent type" };

    private StandInData data;

    StepWrapper(StandInData data) {
        this.data = data;
    }

    /** ([jobIds]): the step rows of those jobs, each with an unused element first. */
    public Object[] getSteps(Object[] p) {
        Set ids = StandInData.strings(p[0]);
        List result = new ArrayList();
        for (Iterator it = data.steps.iterator(); it.hasNext();) {
            String[] step = (String[]) it.next();
            if (ids.contains(step[0])) {
                Object[] row = new Object[14];
                row[0] = "step";
                System.arraycopy(step, 0, row, 1, 13);
                result.add(row);
            }
        }
        return result.toArray();
    }

    static String details(String[] step) {
        StringBuffer text = new StringBuffer("@BeginStep " + step[1] + "\n");
        for (int i = 0; i < LABELS.length; i++) {
            text.append(LABELS[i]).append(": ").append(step[i]).append("\n");
        }
        return text.append("@End").toString();
    }

    /** ([jobIds], [stepNames]) as two filters: one @Begin/@End text a step of those jobs with those names. */
    public Object[] getDetails(Object[] p) {
        Set ids = StandInData.strings(p[0]);
        Set names = StandInData.strings(p[1]);
        List result = new ArrayList();
        for (Iterator it = data.steps.iterator(); it.hasNext();) {
            String[] step = (String[]) it.next();
            if (ids.contains(step[0]) && names.contains(step[1])) {
                result.add(details(step));
            }
        }
        return result.toArray();
    }
}
