package billing;

/**
 * Stand-in for the billing check (billing is not rebuilt here): the user has never paid, so this
 * always answers not premium.
 */
public final class PremiumManager {
    private PremiumManager() {
    }

    public static boolean isPremium() {
        return false;
    }
}
