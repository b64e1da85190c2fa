/*
 * Carries the two vaccine lists that OptionVaccinePop loads into its first and second tab. No
 * constructor sets them, so each stays null until its setter runs, and OptionVaccinePop checks
 * each list with ValidateUtil before showing it.
 */
package com.sq580.user.widgets.popuwindow.option.vaccine;

import java.util.List;

public class PopVaccineOption {
    public List oneClassVaccines;

    public List twoClassVaccines;

    public List getOneClassVaccines() {
        return oneClassVaccines;
    }

    public void setOneClassVaccines(List oneClassVaccines) {
        this.oneClassVaccines = oneClassVaccines;
    }

    public List getTwoClassVaccines() {
        return twoClassVaccines;
    }

    public void setTwoClassVaccines(List twoClassVaccines) {
        this.twoClassVaccines = twoClassVaccines;
    }


    @Override
    public String toString() {
        return "PopVaccineOption{" +
                ", oneClassVaccines=" + oneClassVaccines +
                ", twoClassVaccines=" + twoClassVaccines +
                '}';
    }


}
