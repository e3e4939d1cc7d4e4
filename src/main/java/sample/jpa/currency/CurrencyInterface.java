/*
 * Local business contract implemented by CurrencyBean for creating, listing, updating, deleting
 * and retrieving currencies by name.
 */
package sample.jpa.currency;

import java.util.List;

public interface CurrencyInterface { 
    public Currency createCurrency (String currencyName, String countryName, 
				    double rateAgstUSD );
    public List listCurrencies ( ); 
    public Currency updateCurrency( String currencyName, double rateAgstUSD );
    public void deleteCurrency( String currencyName );
    public Currency retrieveCurrency( String currencyName );
}
