/*
 * Plain holder of the app options, used from both sides: the Options tab's click listeners load it
 * through activity.settingsStore, change one field and save the whole object back, and the tests
 * build it with settings(...) and set fields before storing it.
 */
package unnamed;

/**
 * The stored options: notification, weekend mode and its end time, start at boot, the seven day
 * flags (Monday to Sunday), the schedule flag and the ads setting.
 */
public class AppState {
    public boolean activerNotification;
    public boolean activerModeWeekEnd;
    public boolean activerLancementDemarrage;
    /**
     * Weekend end time; with weekend mode on, the receiver test stores 10 and 30 and expects the
     * end alarm at 10:30 instead of the usual 07:00.
     */
    public int heureFin;
    public int minuteFin;
    public boolean sonnerie;
    public boolean notifications;
    public boolean medias;
    public boolean alarme;
    public boolean appels;
    public boolean sms;
    public boolean systemes;
    /**
     * Set when the Gestion tab places both alarms; cleared by deactivating or by Oui in the
     * back-key dialog.
     */
    public boolean programmationActive;
    public boolean systemePubsPersonnalisees;

    public AppState(boolean activerNotification, boolean activerModeWeekEnd, boolean activerLancementDemarrage,
                    int heureFin, int minuteFin,
                    boolean sonnerie, boolean notifications, boolean medias, boolean alarme,
                    boolean appels, boolean sms, boolean systemes,
                    boolean programmationActive, boolean systemePubsPersonnalisees) {
        this.activerNotification = activerNotification;
        this.activerModeWeekEnd = activerModeWeekEnd;
        this.activerLancementDemarrage = activerLancementDemarrage;
        this.heureFin = heureFin;
        this.minuteFin = minuteFin;
        this.sonnerie = sonnerie;
        this.notifications = notifications;
        this.medias = medias;
        this.alarme = alarme;
        this.appels = appels;
        this.sms = sms;
        this.systemes = systemes;
        this.programmationActive = programmationActive;
        this.systemePubsPersonnalisees = systemePubsPersonnalisees;
    }
}
