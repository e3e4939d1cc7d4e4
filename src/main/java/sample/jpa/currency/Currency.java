/*
 * JPA entity storing one currency per row, keyed by its name, with its country and a rate held as
 * a double.
 */
package sample.jpa.currency;

import javax.persistence.Entity;
import javax.persistence.Id;

@Entity
public class Currency {
    /**
     * The name is the primary key, so it must be set before persisting and stays unique among
     * stored currencies.
     */
    @Id
    private String currencyName;
    private String countryName;
    private double rateAgstUSD;

    public String getCurrencyName() {
        return currencyName;
    }

    public void setCurrencyName(String currencyName) {
        this.currencyName = currencyName;
    }

    public String getCountryName() {
        return countryName;
    }

    public void setCountryName(String countryName) {
        this.countryName = countryName;
    }

    public double getRateAgstUSD() {
        return rateAgstUSD;
    }

    public void setRateAgstUSD(double rateAgstUSD) {
        this.rateAgstUSD = rateAgstUSD;
    }
}
