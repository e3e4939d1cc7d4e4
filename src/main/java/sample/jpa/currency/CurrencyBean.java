/*
 * Stateless local EJB that creates, lists, updates, deletes and looks up Currency entities through
 * a container-injected EntityManager, using the currency name as the entity key. Create, update
 * and delete first find the entity by name and throw IllegalArgumentException on a duplicate or
 * missing name, while retrieve returns null.
 */
package sample.jpa.currency;

import java.util.List;

import javax.ejb.Local;
import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

@Stateless
@Local
@SuppressWarnings("unchecked")
public class CurrencyBean implements CurrencyInterface {
    /**
     * The unit name has to match a persistence unit defined for the deployment, or injection
     * fails.
     */
    @PersistenceContext(unitName="CurrencyRateUnit")
    private EntityManager em;

    public Currency createCurrency (String currencyName, String countryName, double rateAgstUSD) {
        // Looking up by primary key first turns a duplicate name into a clear
        // IllegalArgumentException.
        Currency crt1 = em.find(Currency.class,currencyName);
	if (crt1 != null)
            throw new IllegalArgumentException("Currency already exists: "+
                                               "Currency Name ("+currencyName+")");
	
        Currency crt = new Currency(); 
	crt.setCountryName(countryName);
	crt.setCurrencyName(currencyName);
	crt.setRateAgstUSD(rateAgstUSD);
	
        System.out.println("Persisting Currency Rate entity: (Currency = "+
			   currencyName + ")");
        // The insert may be deferred until the container transaction flushes.
        em.persist(crt);
        System.out.println("Persisted successfully Currency entity: (Currency = "+
			   currencyName + ")");
        return crt;
    }

    public List listCurrencies() {
        if(em==null)
            System.out.println("em is null!!!");
        // JPQL over every Currency row; the untyped result list is why unchecked warnings are
        // suppressed.
        return em.createQuery("SELECT crt FROM Currency crt").getResultList();
    } 
 
    public Currency updateCurrency(String currencyName, double rateAgstUSD) {
        if(em==null)
            System.out.println("em is null!!!");
        Currency crt1 = em.find(Currency.class,currencyName);
        if(crt1 == null)
            throw new IllegalArgumentException("Currency not found: "+
                                               "Currency Name ("+currencyName+")");
        // No persist or merge is needed, because the entity from find is managed and the change is
        // written at commit.
        crt1.setRateAgstUSD(rateAgstUSD);
        return crt1;
    }    

    public void deleteCurrency(String currencyName) {
        if(em==null)
            System.out.println("em is null!!!");
        Currency crt1 = em.find(Currency.class,currencyName);
        if(crt1 == null)
            throw new IllegalArgumentException("Currency not found: "+
                                               "Currency Name ("+currencyName+")");
        em.remove(crt1);
    }

    public Currency retrieveCurrency(String currencyName) {
        // Returns null for an unknown name rather than throwing.
        return em.find(Currency.class,currencyName);
    }
}
