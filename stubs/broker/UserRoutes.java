/* Part of the broker stand-in (see BrokerServer): register, login (a cookie session), token login and change password. */
package broker;

import java.util.LinkedHashMap;
import java.util.Map;

final class UserRoutes {

    static void register(BrokerServer s) {
        // RegisterRequestBean: accountName, password, inviterId (kept for the invite list), ... The account must be new; the password is kept hashed.
        s.route("/service/common/user/register", call -> {
            PromoRoutes.invited(s.bank.register(call.str("accountName", null), call.str("password", null)), call.str("inviterId", ""));
            return null;
        });
        // LoginRequestBean: accountName, password, virtualId, ... -> ResponseLoginBean {userId, account}
        s.route("/service/common/user/login", call -> {
            Bank.Account a = s.bank.login(call.str("accountName", null), call.str("password", null));
            call.login(a);
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("userId", a.userId);
            data.put("account", a.account);
            return data;
        });
        // RequestGoogleBean: no Google or Facebook account can be checked here.
        s.route("/service/common/user/token/login", call -> {
            throw new BrokerServer.Reply(400, "Sign-in with " + call.str("type", "this account") + " is not available.");
        });
        // ModifyRequestBean: accountName, oldPassword, newPassword, newPasswordCopy (the session's account).
        s.route("/service/common/user/password/modify", call -> {
            Bank.Account a = call.requireUser();
            String newPassword = call.str("newPassword", "");
            if (!a.passwordHash.equals(Bank.hash(call.str("oldPassword", "")))) {
                throw new BrokerServer.Reply(400, "The old password is wrong.");
            }
            if (newPassword.isEmpty() || !newPassword.equals(call.str("newPasswordCopy", ""))) {
                throw new BrokerServer.Reply(400, "The new passwords do not match.");
            }
            a.passwordHash = Bank.hash(newPassword);
            return null;
        });
    }
}
