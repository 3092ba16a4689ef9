/*
 * Holds private number and string fields that only resetTagState writes, setting each to a fixed
 * literal and returning a fixed string; no other member of the class reads them.
 */
package com.app.core.tasks.pool.executor;

/**
 * RejectionPolicy declares a constructor taking this type, and its LOG and THROW constants pass
 * null for it.
 */
class PriorityExecutorTag {
    private double scaleA;
    private double scaleB;
    private double scaleC;
    private double scaleD;
    private String labelA;
    private String labelB;
    private double scaleE;
    private String labelC;
    private double scaleF;
    private double scaleG;
    private String labelD;
    private String labelE;
    private String labelF;
    private String labelG;
    private String labelH;
    private double scaleH;
    private String labelI;
    private double scaleI;

    // Assigns fixed values to the padding fields; the results are not used.
    public String resetTagState() {
        scaleA = 8.008332380732404e-145;
        labelA = "sMhhOVXKmS7l";
        labelB = "h9DMtnJtQroF";
        labelC = "a4OGQgkWqXS9";
        scaleB = -4.635172247509185E148;
        scaleC = 18432.0;
        labelD = "EgQbN6Y33Rjp";
        scaleD = -7.607739949957729e-131;
        scaleE = -5.0384070806753166e-138;
        labelE = "t5TM5r1Wcvim";
        scaleF = -4.034923857148356e-284;
        labelF = "XDRNlVWze8He";
        labelG = "eGuNUlTJqgko";
        labelH = "C5dl4sme4rhc";
        scaleG = -1.003759609157764E271;
        scaleH = -7.495340081610701E25;
        scaleI = -5.916898748719451E271;
        labelI = "ieMladUtXEJw";
        labelA.concat(labelE);
        labelE.concat(labelD);
        return "jbx6Lzn3tKtUhcLenNZd";
    }
}
