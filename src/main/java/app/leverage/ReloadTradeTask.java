package app.leverage;

/**
 * Runnable that redraws the balance view through the fragment of the AccountBalanceCallback that
 * created it.
 */
public class ReloadTradeTask implements Runnable {
    public final AccountBalanceCallback owner;

    @Override
    public void run() {
        owner.fragment.refreshBalanceView();
    }

    public ReloadTradeTask(AccountBalanceCallback owner) {
        this.owner = owner;
    }
}
