package standin;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import COM.ibm.dma.admira.web.client.shared.Miftah;

/**
 * Stand-in for the server's UserAdminWrapper service: logon and logoff of the clients, and the
 * users and org units the System client administers. A user record is
 * id;password;admin;functionRights;privcache;privcacheact;globcacheact;batchStart;batchStop;groups.
 */
public class UserAdminWrapper {
    private StandInData data;

    UserAdminWrapper(StandInData data) {
        this.data = data;
    }

    /** (user, enciphered password, client version): [functionRights], or [code, message]. */
    public Object[] logon(Object[] p) {
        String[] user = StandInData.find(data.users, 0, p[0].toString());
        if (user == null || !user[1].equals(Miftah.decipher(p[1].toString()))) {
            return new Object[] { Integer.valueOf(283), "The logon is incorrect: unknown user or wrong password." };
        }
        return new Object[] { user[3] };
    }

    /** As logon, for users with the admin right only. */
    public Object[] logonAdmin(Object[] p) {
        Object[] result = logon(p);
        if (result.length == 1 && !StandInData.find(data.users, 0, p[0].toString())[2].equals("yes")) {
            return new Object[] { Integer.valueOf(280), "The user has no administration right." };
        }
        return result;
    }

    public Object[] logoff(Object[] p) {
        return new Object[0];
    }

    /** user;privcache;privcacheact;globcacheact;batchStart;batchStop;functionRights;group;group.. */
    public Object[] getAllUserInformation(Object[] p) {
        List result = new ArrayList();
        for (Iterator it = data.users.iterator(); it.hasNext();) {
            String[] user = (String[]) it.next();
            result.add(user[0] + ";" + StandInData.join(user, 4, 9) + ";" + user[3] + ";" + user[9].replace(',', ';'));
        }
        return result.toArray();
    }

    public Object[] getOrgUnits(Object[] p) {
        List result = new ArrayList();
        for (Iterator it = data.orgUnits.iterator(); it.hasNext();) {
            result.add(((String[]) it.next())[0]);
        }
        return result.toArray();
    }

    /** (name): adds the org unit. */
    public Object[] createOrgUnit(Object[] p) {
        if (StandInData.find(data.orgUnits, 0, p[0].toString()) == null) {
            data.orgUnits.add(new String[] { p[0].toString() });
        }
        return new Object[0];
    }

    /** (user, cache, batchStart, batchStop, functionRights, groups): adds the user, no password. */
    public Object[] addUser(Object[] p) {
        if (StandInData.find(data.users, 0, p[0].toString()) != null) {
            return new Object[] { Integer.valueOf(136), "The user " + p[0] + " exists already." };
        }
        String[] user = new String[] { p[0].toString(), "", "no", "", "", "0", "0", "", "", "" };
        data.users.add(user);
        return updateUser(p);
    }

    /** (user, cache, batchStart, batchStop, functionRights, groups): changes the user. */
    public Object[] updateUser(Object[] p) {
        String[] user = StandInData.find(data.users, 0, p[0].toString());
        if (user == null) {
            return new Object[] { Integer.valueOf(136), "The user " + p[0] + " does not exist." };
        }
        user[4] = p[1].toString();
        user[7] = p[2].toString();
        user[8] = p[3].toString();
        user[3] = p[4].toString();
        user[9] = p[5].toString();
        return new Object[0];
    }

    /** (user): removes the user. */
    public Object[] deleteUser(Object[] p) {
        data.users.remove(StandInData.find(data.users, 0, p[0].toString()));
        return new Object[0];
    }
}
